/*
 * Fetches course data from the remote service and exposes it as paged LiveData lists, one-shot
 * LiveData values, or rows written to the local course store. Each paged getter wraps a data
 * source factory in LivePagedListBuilder with its own page sizes. The one-shot fetches launch a
 * coroutine in the caller's scope and post the body to a fresh MutableLiveData. Progress and
 * failure go out as integer codes on a shared error observer, so setErrorObserver has to be called
 * before any method that reads it, because reading the unset lateinit field throws. getVideos
 * keeps a per-course page token in key-value storage so an interrupted load can resume.
 */
package app.network

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ads.AdsProvider
import app.course.category.CourseCategoryDataSourceFactory as AdCoursesDataSourceFactory
import app.course.CourseCreatorDataSourceFactory
import app.course.CourseCategoryDataSourceFactory
import app.course.CreatorCoursesDataSourceFactory
import app.course.RecentCoursesDataSourceFactory
import app.course.subcategory.CourseSubCategoryDataSourceFactory
import app.coursesearch.CourseSearchDataSourceFactory
import app.data.offline.CourseLocalDataSource
import app.helpers.isNetworkConnected
import course.subcategory.CourseFromSubCategoryDataSourceFactory
import app.util3.AppPreferences
import app.video.ContentWrapper
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.entity.KvPair
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.CourseRvModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * The context is used for the connectivity checks and for the preference reads and writes, and is
 * also passed to the recent-courses factory.
 */
class CourseOnlineDataSource(
    private val apiService: TappService,
    private val offlineDataSource: CourseLocalDataSource,
    private val kvStorageDao: KvStorageDao,
    private val context: Application,
    private val adsProvider: AdsProvider
) {


    /**
     * Shared channel for status codes such as 7801–7811 and 122. It is written with postValue so
     * background coroutines can report, and it is assigned only through setErrorObserver.
     */
    private lateinit var errorObserver: MutableLiveData<Int>

    /**
     * Fire-and-forget check. It returns quietly when offline, and any exception, including an
     * unset observer, is only printed.
     */
    fun checkForNewCourses(scope: CoroutineScope) {
        scope.launch {

            try {
                if (!isNetworkConnected(context = context)) return@launch

                // Only the first page is requested, because only its first course id is compared.
                val response = apiService.getRecentCoursesPaged(null, 1)



                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null && data.isDataValid()) {
                        val lastId =
                            AppPreferences.getString("pref_key_last_recent_course", "", context)
                        // Compares the stored id with the first course id of the page;
                        // an empty stored value differs from any real id, so the first run always
                        // reports new courses.
                        if (lastId != data.data?.firstOrNull()?.id) {
                            // new course available
                            errorObserver.postValue(7811)


                            // The new id is stored after 7811 is posted, so later checks report
                            // again only when the newest course changes.
                            AppPreferences.setString("pref_key_last_recent_course",
                                data.data?.firstOrNull()?.id, context)
                        }
                    }


                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Prefetch distance 1 asks for the next page when the reader is one item from the end. With
     * placeholders off, the list grows only by loaded items, starting with about 8 and then 12 per
     * page.
     */
    fun getCategoryPages(scope: CoroutineScope): LiveData<PagedList<CategoryItem>> {
        return LivePagedListBuilder(
            CourseCategoryDataSourceFactory(apiService, scope, errorObserver),
            PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()
        ).build()
    }
    /**
     * This factory is the aliased class from the category package, not the one used in
     * getCategoryPages. It also receives adsProvider and yields ContentWrapper items.
     */
    fun getAdCoursePages(scope: CoroutineScope): LiveData<PagedList<ContentWrapper>> {
        return LivePagedListBuilder(
            AdCoursesDataSourceFactory(apiService, scope, errorObserver, adsProvider),
            PagedList.Config.Builder()
                .setPageSize(8)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(4)
                .build()
        ).build()
    }

    /**
     * Reports 7802 on start, 7806 on any failure and 7804 once the course row is saved. The course
     * is built completely before insertCourse runs, so a null required field throws
     * NullPointerException from !!, is caught below as 7806, and nothing is inserted.
     */
    suspend fun getCourse(courseId: String, isLogin: Boolean) {

        try {
            // course loading started
            errorObserver.postValue(7802)


            val response = apiService.getCourse(courseId, isLogin)

            if (!response.isSuccessful) {
                // course load failed
                errorObserver.postValue(7806)
                return
            }

            val data = response.body()

            if (data == null || !data.isDataValid()) {
                errorObserver.postValue(7806)
                return
            }

            // A valid response with a null payload is turned into an exception so it takes the
            // same 7806 path as other failures.
            val courseData = data.data
                ?: throw Exception("Invalid course file")

            // Only instructor_id and instructor_image may be missing, and they default to empty
            // strings. Every other field is required, and a fresh row starts unplayed and not
            // downloaded.
            offlineDataSource.insertCourse(
                com.quanetia.magtapp.data.db.entity.Course(
                    id = courseId,
                    name = courseData.name!!,
                    pubId = courseData.instructor_id ?: "",
                    pubName = courseData.instructor!!,
                    pubImage = courseData.instructor_image ?: "",
                    description = courseData.description!!,
                    image = courseData.image!!,
                    category = courseData.parent_name!!,
                    categoryId = courseData.parent_id!!,
                    subCategory = courseData.category!!,
                    subCategoryId = courseData.category_id!!,
                    source = courseData.source!!,
                    addedOn = Date(courseData.added_on!!),
                    totalVideos = courseData.total_items!!,
                    enroll_count = courseData.enroll_count!!,
                    lastPlayed = null,
                    isDownloaded = false
                )
            )

            // course saved
            errorObserver.postValue(7804)


        } catch (e: CancellationException) {
            // On the JVM this catch also matches coroutine cancellation. The function then returns
            // normally without posting 7806, and the cancellation is not rethrown.
            Log.d("Data", "JOb was cancelled.")

        } catch (e: Exception) {
            e.printStackTrace()
            errorObserver.postValue(7806)
        }


    }

    /**
     * No prefetch distance is set, so the paging library's default of one page size (8) applies.
     */
    fun getSubCategoryCourses(
        scope: CoroutineScope,
        subCategoryId: String
    ): LiveData<PagedList<Course>> {
        return LivePagedListBuilder(
            CourseFromSubCategoryDataSourceFactory(subCategoryId, apiService, scope, errorObserver),
            PagedList.Config.Builder()
                .setPageSize(8)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(4)
                .build()
        ).build()
    }
    /**
     * The category id goes to the sub-category factory together with adsProvider, so these pages
     * are ContentWrapper items.
     */
    fun getCategoryAdCourses(
        scope: CoroutineScope,
        categoryId: String
    ): LiveData<PagedList<ContentWrapper>> {
        return LivePagedListBuilder(
            CourseSubCategoryDataSourceFactory(categoryId, apiService,scope,errorObserver,adsProvider),
            PagedList.Config.Builder()
                .setPageSize(8)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(4)
                .build()
        ).build()
    }

    /**
     * Returns the LiveData at once and fills it later. Offline, an unsuccessful response or an
     * invalid body leaves it empty and posts no error code, unlike the paged and course loads.
     */
    fun getCreatorById(creatorId: String, scope:CoroutineScope):LiveData<CreatorInfo> {
        val liveData = MutableLiveData<CreatorInfo>()
        scope.launch {
            try {
                if (!isNetworkConnected(context))return@launch

                val res = apiService.getCreatorInfo(creatorId)

                if (res.isSuccessful) {
                    val result = res.body()
                    if (result != null && result.isDataValid()) {
                        liveData.postValue(result.data!!)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        return liveData
    }

    /**
     * Same flow as getCreatorById, but it delivers the whole creator course list in one value
     * rather than in pages.
     */
    fun getCreatorCourses(creatorId: String, scope: CoroutineScope):LiveData<List<Course>> {
        val liveData = MutableLiveData<List<Course>>()
        scope.launch {
            try {
                if (!isNetworkConnected(context))return@launch

                val res = apiService.getCourseByCreators(creatorId)

                if (res.isSuccessful) {
                    val result = res.body()
                    if (result != null && result.isDataValid()) {
                        liveData.postValue(result.data!!)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        return liveData
    }

    /**
     * Paged counterpart of getCreatorCourses, using the same 12 and 8 sizes as the category and
     * creator lists.
     */
    fun getCreatorCoursesPaged(
        creatorId: String,
        scope: CoroutineScope
    ): LiveData<PagedList<Course>> {
        return LivePagedListBuilder(
            CreatorCoursesDataSourceFactory(creatorId, apiService,scope,errorObserver),
            PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()
        ).build()
    }

    fun getCreators(scope: CoroutineScope): LiveData<PagedList<Creators>> {
        return LivePagedListBuilder(
            CourseCreatorDataSourceFactory(apiService, scope, errorObserver),
            PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .build()
        ).build()
    }

    /**
     * Success posts the list and returns early. Every other path, whether a failed response, an
     * invalid body or a thrown exception, falls through to post 122.
     */
    fun getFeaturedCourse(scope: CoroutineScope): LiveData<List<CourseRvModel>> {


        val liveData = MutableLiveData<List<CourseRvModel>>()


        scope.launch {
            // Unlike the other fetches there is no connection check here; a network exception is
            // caught and reported as a failed load.
            try {
                val response = apiService.getFeaturedCourses()

                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null && data.isDataValid()) {
                        liveData.postValue(data.data)
                        return@launch
                    }

                }
            } catch (e: CancellationException) {
                // Rethrowing keeps the coroutine cancelled and skips the failure code, while
                // getCourse and getVideos instead swallow cancellation.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // featured courses failed to load
            errorObserver.postValue(122)
        }

        return liveData

    }

    /**
     * This factory also receives the application context, which no other factory here is given.
     */
    fun getRecentCourses(scope: CoroutineScope): LiveData<PagedList<RecentCourse>> {

        return LivePagedListBuilder(
            RecentCoursesDataSourceFactory(apiService, scope, context, errorObserver),
            PagedList.Config.Builder()
                .setPageSize(8)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(4)
                .build()
        ).build()
    }


    /**
     * Loads one page of videos per call and recurses while pages remain. For a three-page course:
     * page 1 stores token T1 and calls itself with T1, page 2 stores T2 and recurses, and page 3
     * reports no more, so the key is deleted, 7803 posted and the course marked loaded. Each call
     * posts 7801.
     */
    suspend fun getVideos(courseId: String, cursor: String? = null) {


        var cursorLocal = cursor

        // resume from the stored page token when no cursor is given
        if (cursorLocal == null) {
            // With no cursor, the stored token is used, and a missing key yields null, so the
            // request starts from the first page.
            val localKvPair = kvStorageDao.getKey("course_$courseId")
            cursorLocal = localKvPair?.value
        }

        try {


            // videos loading started
            errorObserver.postValue(7801)
            val response = apiService.getVideo(courseId, page = cursorLocal)


            // A failed response, null body or invalid body posts 7805 and stops without touching
            // the stored token.
            if (!(response.isSuccessful && response.body() != null && response.body()!!.isDataValid())) {
                // videos failed to load
                errorObserver.postValue(7805)
                return
            }
            val data = response.body()

            // Videos whose isDataValid is false are skipped. A NullPointerException from any !!
            // field aborts the whole page before insertVideos, and the catch below reports it as
            // 7805.
            kotlin.collections.ArrayList<Video>().apply {

                data!!.data!!.forEach { video ->

                    if (video.isDataValid())

                        add(
                            Video(
                                videoId = video.id!!,
                                index = video.position!!,
                                name = video.name!!,
                                thumbnail = video.thumbnail!!,
                                description = video.description!!,
                                courseId = courseId,
                                url = video.url!!,
                                duration = video.duration,
                                0,
                                null
                            )
                        )

                }


                // One insert per page, run after the page's list is fully built.
                offlineDataSource.insertVideos(this)


            }


            val hasMoreVideo: Boolean = data!!.hasMoreVideo()
            if (!hasMoreVideo) {
                // Deleting the key means a later call without a cursor starts again from the first
                // page.
                kvStorageDao.deleteKey("course_$courseId")
                // all videos loaded
                errorObserver.postValue(7803)
                offlineDataSource.markCourseLoaded(courseId)


            } else {
                // When more pages are reported but nextPageToken is null, the load ends here
                // without 7803, without marking the course loaded, and without changing the stored
                // key.
                if (data.nextPageToken != null) {


                    // The token is saved before recursing, so if the next page fails or is
                    // cancelled, a later call without a cursor resumes at that page.
                    kvStorageDao.insertKey(
                        KvPair(
                            key = "course_$courseId",
                            value = data.nextPageToken!!
                        )
                    )

                    // Each nested call has its own try, so a failure deeper down posts 7805 there
                    // and this frame then returns normally.
                    getVideos(courseId, data.nextPageToken)


                }
            }


        } catch (e: CancellationException) {
            // Cancellation is logged and swallowed. Any token already stored stays in place for a
            // later resume.
            Log.d("Data", "JOb was cancelled.")

        } catch (e: Exception) {
            e.printStackTrace()
            errorObserver.postValue(7805)


        }

    }


    /**
     * No error observer is passed, so search paging does not read errorObserver and can be built
     * before setErrorObserver. Pages hold 15 items after an initial load of about 10.
     */
    fun searchCourses(
        term: String,
        scope: CoroutineScope
    ): LiveData<PagedList<Course>> {
        return LivePagedListBuilder(
            CourseSearchDataSourceFactory(term, apiService, scope),
            PagedList.Config.Builder()
                .setPageSize(15)
                .setPrefetchDistance(1)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .build()

        ).build()
    }



    /**
     * Replaces the observer for later calls. Factories built earlier keep the observer they were
     * given at construction.
     */
    fun setErrorObserver(observer: MutableLiveData<Int>) {
        this.errorObserver = observer
    }


}
