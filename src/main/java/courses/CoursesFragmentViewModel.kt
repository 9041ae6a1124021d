/*
 * Holds no state and only nests the callback contract that course rows use. Callbacks is an object
 * used purely as a namespace, so the interface is referred to as
 * CoursesFragmentViewModel.Callbacks.Listener by whatever implements it.
 */
package courses

import androidx.lifecycle.ViewModel
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.model.CourseRvModel

/**
 * View model of the course list pages. Its Callbacks.Listener is what the course rows
 * (CourseAdapter) and the recent-course rows (RecentCourseAdapter) report taps to.
 */
class CoursesFragmentViewModel : ViewModel() {

    object Callbacks {
        interface Listener {
            /** A tapped row; the flag is the one the adapter passes (false for both lists). */
            fun onCourseSelected(course: CourseRvModel, isContinue: Boolean)

            /** A long-pressed recent course. */
            fun onCourseLongPressed(course: RecentCourse)
        }
    }
}
