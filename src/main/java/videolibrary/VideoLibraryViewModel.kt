/*
 * Exposes the repository's course library to the UI as incomplete courses, completed courses and
 * saved video courses, each narrowed by one shared search query. The query starts empty, so all
 * three lists pass through unfiltered until setSearchQuery changes it. The derived LiveData are
 * lazy, so the repository streams are read only when a list is first used. On creation the
 * ViewModel hands its own scope to the repository.
 */
package videolibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util5.combineWith
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import library.repository.LibraryRepository

class VideoLibraryViewModel (private val videoRepository: LibraryRepository) : ViewModel() {

    //Filter
    val searchQuery: MutableLiveData<String> = MutableLiveData("")

    /**
     * Lazy, so the repository property is read only when a derived list first needs it.
     */
    private val libraryCourses : LiveData<List<CourseLibrary>> by lazy{
        videoRepository.courseLibraries
    }

    private val savedVideoCourses : LiveData<List<SavedVideoCourseLibrary>> by lazy {
        videoRepository.savedVideoLibraries
    }

    val message = videoRepository.message

    //Video Library
    val incompleteCourses: LiveData<List<CourseLibrary>> by lazy {
        // Each new list is wrapped in fresh LiveData holding only courses whose isCompleted is
        // false, for example [A done, B not done] gives [B].
        val incompleteCourses = libraryCourses.switchMap {
            val incomplete = mutableListOf<CourseLibrary>()
            it.forEach {
                incomplete.addAll(if(!it.isCompleted) listOf(it) else emptyList())
            }
            val data = MutableLiveData<List<CourseLibrary>>(incomplete)
            data
        }

        // A blank query such as "  " returns the list unchanged; otherwise a course is kept when
        // its name or description contains the query, ignoring case.
        incompleteCourses.combineWith(searchQuery){ courses, query ->
            if(query.isNullOrBlank()) {
                return@combineWith courses
            }
            val queryMatched = mutableListOf<CourseLibrary>()
            courses.forEach {
                if(it.courseDetails.courseName.contains(query, true) ||
                    it.courseDetails.description.contains(query, true))
                    queryMatched.add(it)
            }
            queryMatched
        }
    }

    val completedCourses: LiveData<List<CourseLibrary>> by lazy {
        // Mirror of the incomplete split: [A done, B not done] gives [A].
        val completedCourses = libraryCourses.switchMap {
            val completed = mutableListOf<CourseLibrary>()
            it.forEach {
                completed.addAll(if(it.isCompleted) listOf(it) else emptyList())
            }
            val data = MutableLiveData<List<CourseLibrary>>(completed)
            data
        }
        completedCourses.combineWith(searchQuery){ courses, query ->
            if(query.isNullOrBlank()) {
                return@combineWith courses
            }
            val queryMatched = mutableListOf<CourseLibrary>()
            courses.forEach {
                if(it.courseDetails.courseName.contains(query, true) ||
                    it.courseDetails.description.contains(query, true))
                    queryMatched.add(it)
            }
            queryMatched
        }
    }

    val filteredSavedCourses: LiveData<List<SavedVideoCourseLibrary>> by lazy {
        savedVideoCourses
            .combineWith(searchQuery){ courses, query ->
                if(query.isNullOrBlank()) {
                    return@combineWith courses
                }
                val queryMatched = mutableListOf<SavedVideoCourseLibrary>()
                courses.forEach {
                    // Saved courses also match on the video's title and description, not just the
                    // course name.
                    if(it.course_details.courseName.contains(query, true) ||
                        it.video_details.metadata.title.contains(query, true) ||
                        it.video_details.metadata.description.contains(query, true))
                        queryMatched.add(it)
                }
                queryMatched
            }
    }


    init{
        // Work the repository launches in viewModelScope is cancelled when this ViewModel is
        // cleared.
        videoRepository.setWorkerScope(viewModelScope)
    }

    fun setSearchQuery(query: String) {
        // LiveData.value must be set on the main thread; every filtered list re-filters from this
        // value.
        searchQuery.value = query
    }

}
