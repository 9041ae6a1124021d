/*
 * Declares the course data calls the course screens use. Lists that grow by page come back as
 * LiveData of PagedList, and single values and short lists as plain LiveData. The suspend
 * functions do their work directly and must be called from a coroutine. getStatus exposes a status
 * code, which resetStatus clears.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.feed.item.ListItemWrapper
import app.video.ContentWrapper
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem
import com.quanetia.magtapp.data.db.model.CourseRvModel
import kotlinx.coroutines.CoroutineScope

/**
 * Video course data for the course screens: network pages (creators, categories, search) and the
 * courses and lectures stored on the device. Implemented by [CoursesRepositoryImpl].
 */
interface CoursesRepository {
    val savedCourseCount: LiveData<Int>

    fun setScope(scope: CoroutineScope)
    fun getStatus(): LiveData<Int>
    fun resetStatus()
    fun courseToContinue(): LiveData<PagedList<ContinueCourseItem>>
    fun getCreatorCourseList(creatorId: String): LiveData<List<Course>>
    fun getCoursesBySubCategory(subCategoryId: String): LiveData<PagedList<Course>>
    fun getSubCategories(categoryId: String): LiveData<PagedList<ContentWrapper>>
    fun getCreators(): LiveData<PagedList<Creators>>
    fun getCoursesByCategory(category: String): LiveData<PagedList<com.quanetia.magtapp.data.db.entity.Course>>
    /**
     * Emits null when the course has no video to return.
     */
    fun getLastVideoForCourse(courseId: String): LiveData<Video?>
    fun getRecentlyWatchedCoursesPaged(): LiveData<PagedList<RecentCourse>>
    fun getSavedCourses(): LiveData<PagedList<com.quanetia.magtapp.data.db.entity.Course>>
    /**
     * Null when no video is found for that index in the course.
     */
    suspend fun getVideosByIndex(videoIndex: Int, courseId: String): Video?
    fun getVideos(courseId: String): LiveData<PagedList<ListItemWrapper>>
    /**
     * Must be called from a coroutine.
     */
    suspend fun insertCourses(list: List<com.quanetia.magtapp.data.db.entity.Course>)
    fun getCreatorCoursesPaged(creatorId: String): LiveData<PagedList<Course>>
    fun getCourseRows(): LiveData<List<CourseRvModel>>
    fun getCategoryItems(): LiveData<PagedList<CategoryItem>>
    fun removeCourseWatchHistory(courseId: String)
    fun refreshCourses()
    /**
     * Must be called from a coroutine; progress is stored against the course id.
     */
    suspend fun updateVideoProgress(courseId: String, progress: Int)
    fun getCreatorInfo(creatorId: String): LiveData<CreatorInfo>
    fun setCourseSaved(courseId: String, isSaved: Boolean)
    /**
     * Must be called from a coroutine.
     */
    suspend fun refreshOfflineData()
    fun cancelJobs()
    fun searchCourse(term: String): LiveData<PagedList<Course>>
    fun getCategories(): LiveData<PagedList<ContentWrapper>>
    fun getCourse(courseId: String, fetchCount: Boolean): LiveData<com.quanetia.magtapp.data.db.entity.Course>
    fun getRecentCourses(): LiveData<PagedList<RecentCourse>>
}
