/*
 * Serves course, creator, category and video data to callers as LiveData, choosing between a
 * network data source and a local one. Most online getters first check connectivity. When offline
 * they post 121 to a shared status stream and return a fresh MutableLiveData that never emits.
 * Local getters wrap data-source factories in LivePagedListBuilder. setScope must run before any
 * call that launches work or passes the scope on, and the offline branches use setValue, so those
 * getters must be called on the main thread.
 */
package app.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem
import com.quanetia.magtapp.data.db.model.CourseRvModel
import app.feed.item.ListItemWrapper
import app.helpers.isNetworkConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.CourseOnlineDataSource
import app.data.offline.CourseLocalDataSource
import app.video.ContentWrapper

class CoursesRepositoryImpl(
    private val onlineDataSource: CourseOnlineDataSource,
    private val offlineDataSource: CourseLocalDataSource,
    private val context: Application
) : CoursesRepository {
    /**
     * Handles of the latest course and video loads. Each getCourse or getVideos call overwrites
     * its job, so cancelJobs stops only the most recent ones.
     */
    private var courseJob: Job? = null
    private var videosJob: Job? = null
    /**
     * The same status stream is handed to both data sources as their error observer, so their
     * errors and the 121 set here all arrive in one LiveData.
     */
    private val statusLiveData = MutableLiveData<Int>().apply {
        onlineDataSource.setErrorObserver(this)
        offlineDataSource.setErrorObserver(this)
    }
    /**
     * This stays uninitialised until setScope; any earlier use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    override fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun getStatus(): LiveData<Int> {
        return statusLiveData
    }

    override fun resetStatus() {
        // After this, observers receive null, so they must tolerate a null status; as a setValue
        // call it must run on the main thread.
        statusLiveData.value = null
    }

    override fun courseToContinue(): LiveData<PagedList<ContinueCourseItem>> {

        // The page size is 7; under PagedList defaults, the first load asks for three pages'
        // worth, which is 21 items.
        return LivePagedListBuilder(offlineDataSource.courseToContinueFactory(), 7).build()
    }

    override fun getCreatorCourseList(creatorId: String): LiveData<List<Course>> {
        // The return inside the offline branch exits directly. Both branches yield a LiveData, but
        // the offline one holds no value.
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getCreatorCourses(creatorId, scope)
        }
    }

    override fun getCoursesBySubCategory(subCategoryId: String): LiveData<PagedList<Course>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            return onlineDataSource.getSubCategoryCourses(scope, subCategoryId)
        }
    }

    override fun getSubCategories(categoryId: String): LiveData<PagedList<ContentWrapper>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getCategoryAdCourses(scope, categoryId)
        }
    }

    override fun getCreators(): LiveData<PagedList<Creators>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getCreators(scope)
        }
    }

    /**
     * This reads local storage only, so it works offline and never touches the status.
     */
    override fun getCoursesByCategory(category: String): LiveData<PagedList<com.quanetia.magtapp.data.db.entity.Course>> {
        return LivePagedListBuilder(offlineDataSource.coursesByCategoryFactory(category), 20).build()
    }

    override fun getLastVideoForCourse(courseId: String): LiveData<Video?> {
        return offlineDataSource.getLastVideo(courseId)
    }

    override fun getRecentlyWatchedCoursesPaged(): LiveData<PagedList<RecentCourse>> {
        return LivePagedListBuilder(offlineDataSource.recentlyWatchedCoursesFactory(), 7).build()
    }

    override fun getSavedCourses(): LiveData<PagedList<com.quanetia.magtapp.data.db.entity.Course>> {
        return offlineDataSource.getSavedCourses()
    }

    override suspend fun getVideosByIndex(videoIndex: Int, courseId: String): Video? {
        return offlineDataSource.getVideosByIndex(videoIndex, courseId)
    }

    override val savedCourseCount: LiveData<Int>
        get() {
            // A new LiveData is built on every read, so each caller gets its own one-shot count;
            // when offline nothing is launched and it stays empty.
            val liveData = MutableLiveData<Int>()
            if (isNetworkConnected(context)) {
                scope.launch {
                    val count = offlineDataSource.getSavedCourseCount()
                    // The scope runs on a background thread, so the count is posted.
                    liveData.postValue(count)
                }
            }
            return liveData
        }

    override fun getVideos(courseId: String): LiveData<PagedList<ListItemWrapper>> {
        // The online fetch runs in the background only if no videos are stored locally. The paged
        // list is returned at once and reads only local data.
        videosJob = scope.launch {
            //Fetch videos only when there are no offline videos
            if (!offlineDataSource.hasCourseVideos(courseId)) {
                onlineDataSource.getVideos(courseId)
            }
        }
        return LivePagedListBuilder(offlineDataSource.videosFactory(courseId), 20).build()
    }

    override suspend fun insertCourses(list: List<com.quanetia.magtapp.data.db.entity.Course>) {
        offlineDataSource.insertCourses(list)
    }

    override fun getCreatorCoursesPaged(creatorId: String): LiveData<PagedList<Course>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getCreatorCoursesPaged(creatorId, scope)
        }

    }

    override fun getCourseRows(): LiveData<List<CourseRvModel>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            MutableLiveData()
        } else
            onlineDataSource.getFeaturedCourse(scope)
    }

    override fun getCategoryItems(): LiveData<PagedList<CategoryItem>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            MutableLiveData()
        } else
            return onlineDataSource.getCategoryPages(scope)
    }

    override fun removeCourseWatchHistory(courseId: String) {
        // This is fire-and-forget on the shared scope; the job is not stored, so cancelJobs does
        // not stop it.
        scope.launch {
            offlineDataSource.removeWatchHistory(courseId)
        }
    }

    override fun refreshCourses() {
        // When offline this does nothing and posts no status.
        if (isNetworkConnected(context)) {
            onlineDataSource.checkForNewCourses(scope)
        }
    }

    override suspend fun updateVideoProgress(courseId: String, progress: Int) {
        offlineDataSource.updateVideoProgress(courseId, progress)

    }

    override fun getCreatorInfo(creatorId: String): LiveData<CreatorInfo> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getCreatorById(creatorId, scope)
        }
    }

    override fun setCourseSaved(courseId: String, isSaved: Boolean) {
        scope.launch {
            offlineDataSource.setCourseSaved(courseId, isSaved)
        }
    }

    override suspend fun refreshOfflineData() {
        offlineDataSource.refreshOfflineData()
    }

    override fun cancelJobs() {
        courseJob?.cancel()
        videosJob?.cancel()
    }

    override fun searchCourse(term: String): LiveData<PagedList<Course>> {
        // Offline search returns an empty LiveData without posting 121, unlike the other online
        // getters.
        return if (isNetworkConnected(context)) {
            onlineDataSource.searchCourses(term, scope)
        } else
            MutableLiveData()
    }

    override fun getCategories(): LiveData<PagedList<ContentWrapper>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getAdCoursePages(scope)
        }
    }

    override fun getCourse(
        courseId: String,
        fetchCount: Boolean
    ): LiveData<com.quanetia.magtapp.data.db.entity.Course> {
        // No connectivity check is made here. The network is asked only when the course is missing
        // locally, and the returned LiveData is always the local one.
        courseJob = scope.launch {
            //Fetch the course only when it is not stored offline
            if (!offlineDataSource.hasCourse(courseId)) {
                onlineDataSource.getCourse(courseId, fetchCount)
            }
        }
        return offlineDataSource.getCourse(courseId)
    }

    override fun getRecentCourses(): LiveData<PagedList<RecentCourse>> {
        return if (!isNetworkConnected(context)) {
            statusLiveData.value = 121
            return MutableLiveData()
        } else {
            onlineDataSource.getRecentCourses(scope)
        }
    }
}
