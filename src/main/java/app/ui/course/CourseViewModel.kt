package app.ui.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.repository.CoursesRepository
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course as Course2
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.ContinueCourseItem
import com.quanetia.magtapp.data.db.model.CourseRvModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.video.ContentWrapper as SubCategory
import app.feed.item.ListItemWrapper as VideoDetailItem

class CourseViewModel(private val repository: CoursesRepository) : ViewModel() {

    private val scope = CoroutineScope(Dispatchers.Default)
    init {
        // The repository gets this scope before the initial load is launched, so that load can use
        // it.
        repository.setScope(scope)

        scope.launch {
            repository.refreshOfflineData()
        }
    }
    /**
     * Starts as "Class 10th", so courses loads that category without any call to
     * setCourseCategory.
     */
    val courseCategory = MutableLiveData<String>().apply { value="Class 10th" }

    /**
     * Paged courses observable for the current category.
     */
    val courses: LiveData<PagedList<Course>> = Transformations.switchMap(courseCategory) { category ->
        loadCoursesByCategory(category)
    }

    private fun loadCoursesByCategory(category: String?): LiveData<PagedList<Course>>? {
        // A null category returns null, which leaves courses without a source until a non-null
        // value arrives.
        return if (category==null) null else
        repository.getCoursesByCategory(category)
    }

    // ---------------- Courses ----------------
    fun insertCourses(list: List<Course>) {
        // Runs on Dispatchers.Default, so the insert stays off the caller's thread and the call
        // returns at once.
        scope.launch { repository.insertCourses(list) }
    }

    fun clearCourseProgress(courseId: String) {
         // Unlike insertCourses, this runs synchronously on the caller's thread.
         repository.removeCourseWatchHistory(courseId)
    }
    fun updateCourseSaved(courseId:String, value:Boolean){
         repository.setCourseSaved(courseId, value)
    }


    fun searchCourses(term: String) : LiveData<PagedList<Course2>> {
        return repository.searchCourse(term)
    }

    fun updateVideoPlayedDuration(videoId: String, duration: Int) {
        scope.launch {
            repository.updateVideoProgress(videoId, duration)
        }
    }

    fun clearCache() = repository.resetStatus()

    override fun onCleared() {
        // Cancelling first stops pending inserts and duration updates before the recent courses
        // are cleared.
        scope.coroutineContext.cancel()
        repository.cancelJobs()
        super.onCleared()
    }

    fun setCourseCategory(value: String) {
        // setValue must be called on the main thread; use postValue when calling from a background
        // thread.
        this.courseCategory.setValue(value)
    }

    fun refreshCourses() {
        repository.refreshCourses()
    }

    fun clearRecentCourses() = repository.cancelJobs()

    fun getCourseCount(): LiveData<Int> {
        return repository.savedCourseCount
    }

    fun getCourseRvModels(): LiveData<List<CourseRvModel>> {
        return repository.getCourseRows()
    }

    fun getLastVideoForCourse(courseId: String): LiveData<Video?> {
        return repository.getLastVideoForCourse(courseId)
    }

    fun getRecentCourses(): LiveData<PagedList<RecentCourse>> {
        return repository.getRecentCourses()
    }

    fun getRecentlyWatchedCoursesPaged(): LiveData<PagedList<RecentCourse>> {
        return repository.getRecentlyWatchedCoursesPaged()
    }

    fun getSavedCourses(): LiveData<PagedList<Course>> {
        return repository.getSavedCourses()
    }

    fun getVideoItems(videoId: String): LiveData<PagedList<VideoDetailItem>> {
        return repository.getVideos(videoId)
    }

    /**
     * Suspends, so it must be called from a coroutine; the thread it runs on is the caller's.
     */
    suspend fun getVideosByIndex(index: Int, courseId: String) =
        repository.getVideosByIndex(index, courseId)

    fun courseToContinue(): LiveData<PagedList<ContinueCourseItem>> {
        return repository.courseToContinue()
    }

    fun getCategories(): LiveData<PagedList<CategoryItem>> {
        return repository.getCategoryItems()
    }

    /**
     * forceRefresh defaults to false.
     */
    fun getCourse(courseId: String, forceRefresh: Boolean = false): LiveData<Course> {
        return repository.getCourse(courseId, forceRefresh)
    }

    fun getAllSubCategories(): LiveData<PagedList<SubCategory>> {
        return repository.getCategories()
    }

    fun getCoursesBySubCategory(subCategoryId: String): LiveData<PagedList<Course2>> {
        return repository.getCoursesBySubCategory(subCategoryId)
    }

    fun getSubCategories(categoryId: String): LiveData<PagedList<SubCategory>> {
        return repository.getSubCategories(categoryId)
    }

    fun getCreatorInfo(creatorId: String): LiveData<CreatorInfo> {
        return repository.getCreatorInfo(creatorId)
    }

    fun getCreatorCourses(creatorId: String): LiveData<List<Course2>> {
        return repository.getCreatorCourseList(creatorId)
    }

    fun getCreatorCoursesPaged(creatorId: String): LiveData<PagedList<Course2>> {
        return repository.getCreatorCoursesPaged(creatorId)
    }

    fun getCreators(): LiveData<PagedList<Creators>> {
        return repository.getCreators()
    }

    // ---------------- Status of the repository's loads ----------------
    /**
     * The codes the course data sources report: lectures 7801 loading / 7803 loaded / 7805
     * failed, course 7802 / 7804 / 7806, 121 offline, and the list screens' own codes.
     */
    fun observeCourseCount(): LiveData<Int> = repository.getStatus()

    fun lectureState(): LiveData<Int> = repository.getStatus()

    fun resetLectureState() = repository.resetStatus()

    fun observeVideoItems(courseId: String): LiveData<PagedList<VideoDetailItem>> = getVideoItems(courseId)

    /** The lecture to continue the course from: the last one played. */
    fun getContinueVideo(courseId: String): LiveData<Video?> = getLastVideoForCourse(courseId)

    /** Stops the open course's loads so the next course opened starts clean. */
    fun clearCourse() = repository.cancelJobs()

    fun observeCreators(): LiveData<PagedList<Creators>> = getCreators()

    fun observeCreatorInfo(creatorId: String): LiveData<CreatorInfo> = getCreatorInfo(creatorId)

    /** The creator's course list (the creator page's top row). */
    fun observeCreatorCourses(creatorId: String): LiveData<List<Course2>> = getCreatorCourses(creatorId)

    /** The creator's courses page by page (the creator page's list). */
    fun observeCreatorRecentCourses(creatorId: String): LiveData<PagedList<Course2>> =
        getCreatorCoursesPaged(creatorId)

    fun observeSubCategoryCourses(subCategoryId: String): LiveData<PagedList<Course2>> =
        getCoursesBySubCategory(subCategoryId)

    /** The status codes of the category list's load (1817 when its first page is in). */
    val errorState: LiveData<Int> get() = repository.getStatus()

    fun getCourseCategories(): LiveData<PagedList<CategoryItem>> = getCategories()

    // ---------------- Lecture player ----------------
    fun observeCourse(courseId: String): LiveData<Course> = getCourse(courseId)

    /** The lecture at that index of the course, or null past its last lecture. */
    suspend fun fetchVideoByIndex(index: Int, courseId: String): Video? = getVideosByIndex(index, courseId)

    // ---------------- Course home ----------------
    /** The featured courses row of the course home. */
    fun getFeaturedCourses(): LiveData<List<CourseRvModel>> = getCourseRvModels()

    /** The home's status codes: 7811 when new courses are out, 1813 when the category list is in. */
    fun getCourseStatus(): LiveData<Int> = repository.getStatus()

    fun getSavedCourseCount(): LiveData<Int> = getCourseCount()

    fun getContinueCourses(): LiveData<PagedList<ContinueCourseItem>> = courseToContinue()

    /** Checks for courses published since the last visit (status 7811 when there are some). */
    fun loadCourses() = refreshCourses()

    fun removeFromWatchHistory(courseId: String) = clearCourseProgress(courseId)

    /** A category's page: its sub-categories, each with its courses, and ad rows between them. */
    fun getCourseWithSections(categoryId: String): LiveData<PagedList<SubCategory>> =
        getSubCategories(categoryId)
}
