/*
 * Wraps the course and video DAOs. Factory and LiveData getters hand DAO results straight to
 * callers, while suspend methods handle counts, inserts and updates. videosFactory is the one that
 * builds something new: a VideoPagingFactory that mixes the course's lectures with ad slots from
 * the ad provider. Every method is a one-step delegation except two. removeWatchHistory makes two
 * DAO calls, and getVideosByIndex turns a NullPointerException into null.
 */
package app.data.offline

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ads.AdsProvider
import app.feed.item.ListItemWrapper
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.dao.CourseDao
import com.quanetia.magtapp.data.db.dao.VideoDao
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem

/**
 * Courses and lectures kept on the device (Room's course and video tables), for
 * CoursesRepositoryImpl and CourseOnlineDataSource. Lecture pages come with ad slots from [service].
 */
class CourseLocalDataSource(
    private val courseDao: CourseDao,
    private val videoDao: VideoDao,
    private val appContext: Application,
    private val service: AdsProvider
) {
    private var errorObserver: MutableLiveData<Int>? = null

    fun setErrorObserver(observer: MutableLiveData<Int>) {
        this.errorObserver = observer
    }

    fun courseToContinueFactory(): DataSource.Factory<Int, ContinueCourseItem> = videoDao.courseToContinue()

    fun coursesByCategoryFactory(category: String): DataSource.Factory<Int, Course> =
        courseDao.getCoursesByCategory(category)

    fun recentlyWatchedCoursesFactory(): DataSource.Factory<Int, RecentCourse> =
        videoDao.getRecentlyWatchedCoursesPaged()

    /**
     * Each call builds a new VideoPagingFactory bound to this course id.
     */
    fun videosFactory(courseId: String): DataSource.Factory<Int, ListItemWrapper> =
        VideoPagingFactory(courseId, videoDao, service)

    /**
     * The cast only restates the element type as nullable, so callers must handle a null value.
     */
    @Suppress("UNCHECKED_CAST")
    fun getLastVideo(courseId: String): LiveData<Video?> = videoDao.getLastVideoForCourse(courseId) as LiveData<Video?>

    /**
     * Page size 20: the built list loads saved courses 20 at a time.
     */
    fun getSavedCourses(): LiveData<PagedList<Course>> =
        LivePagedListBuilder(courseDao.getSavedCourses(), 20).build()

    fun getCourse(courseId: String): LiveData<Course> = courseDao.getCourse(courseId)

    /** Null when the course has no lecture at that index. */
    suspend fun getVideosByIndex(videoIndex: Int, courseId: String): Video? =
        try {
            // A NullPointerException raised during the lookup becomes a null result instead of
            // being thrown.
            videoDao.getVideosByIndex(videoIndex, courseId)
        } catch (e: NullPointerException) {
            null
        }

    /**
     * Suspends rather than returning LiveData, so the count is a one-time read and is not
     * observed.
     */
    suspend fun getSavedCourseCount(): Int = courseDao.getSavedCourseCount()

    /**
     * Both checks count matching rows and treat any count above zero as present.
     */
    suspend fun hasCourse(courseId: String): Boolean = courseDao.getCourseCountById(courseId) > 0

    suspend fun hasCourseVideos(courseId: String): Boolean = videoDao.getVideoCountById(courseId) > 0

    suspend fun insertCourse(course: Course) = courseDao.insertCourse(course)

    suspend fun insertCourses(list: List<Course>) = courseDao.insertCourses(list)

    suspend fun insertVideos(list: List<Video>) = videoDao.addVideosToDb(list)

    /** All lecture pages are stored. */
    suspend fun markCourseLoaded(courseId: String) = courseDao.setDownloadComplete(courseId)

    suspend fun setCourseSaved(courseId: String, isSaved: Boolean) = courseDao.saveUnSaveCourse(courseId, isSaved)

    /** Forgets the course's download state and the lectures' progress. */
    suspend fun removeWatchHistory(courseId: String) {
        // Two separate DAO calls: the course first, then its videos.
        courseDao.resetCourseWatchHistory(courseId)
        courseDao.resetVideosWatchHistory(courseId)
    }

    /** Stores how far the lecture [id] was played, stamped now (continue-watching orders by it). */
    suspend fun updateVideoProgress(id: String, progress: Int) =
        videoDao.updateVideoPlayedDuration(id, progress, System.currentTimeMillis())

    /**
     * The lists above are Room queries that re-run on every table change, so stored data needs no
     * reload of its own.
     */
    suspend fun refreshOfflineData() {}
}
