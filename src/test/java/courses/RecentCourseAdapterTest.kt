/*
 * Feeds RecentCourseAdapter a PagedList built on a two-item PositionalDataSource with direct
 * executors, so loading and notification run on the test thread. The two courses differ only in
 * their last field, 5L against null; the adapter binds the first and leaves the second's course
 * variable null. Listener events are recorded as strings, so both their order and the course id
 * can be checked. The second test reuses one holder for both positions to show that binding the
 * invalid course clears what the holder held before.
 */
package courses

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.model.CourseRvModel
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A recent course row reports a tap and a long press; a row missing its data is left unbound. */
@RunWith(RobolectricTestRunner::class)
class RecentCourseAdapterTest {

    @Test
    fun aValidRowReportsTapAndLongPressAnInvalidOneStaysUnbound() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val valid = RecentCourse("c1", "Optics", "o.png", "Physics", 5L)
        // Only the last constructor argument differs from the valid course: null here instead of
        // 5L, and that is what leaves this row unbound.
        val invalid = RecentCourse("c2", "Waves", "w.png", "Physics", null)
        val source = object : PositionalDataSource<RecentCourse>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<RecentCourse>) =
                callback.onResult(listOf(valid, invalid), 0, 2)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<RecentCourse>) =
                callback.onResult(emptyList())
        }
        // Fetching and notifying inline means submitList has the items in place before the adapter
        // is used, with no looper to idle.
        val direct = Executor { it.run() }
        val page = PagedList.Builder(source, 10).setNotifyExecutor(direct).setFetchExecutor(direct).build()
        val events = mutableListOf<String>()
        val adapter = RecentCourseAdapter(object : CoursesFragmentViewModel.Callbacks.Listener {
            override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) { events += "tap " + course.cId }
            override fun onCourseLongPressed(course: RecentCourse) { events += "long " + course.cId }
        })
        adapter.submitList(page)

        // The holder is created with a plain FrameLayout as parent; the parent's context carries
        // the app theme for inflation.
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        row.binding.executePendingBindings()
        // The tap must report "tap c1" and then the long press "long c1", in that order.
        row.binding.root.performClick()
        row.binding.root.performLongClick()
        assertEquals(listOf("tap c1", "long c1"), events)

        val other = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(other, 1)
        // The invalid course leaves the binding's course variable unset.
        assertNull(other.binding.course)
    }

    @Test
    fun aRecycledRowBoundToAnInvalidCourseNoLongerOpensThePreviousOne() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val source = object : PositionalDataSource<RecentCourse>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<RecentCourse>) =
                callback.onResult(listOf(RecentCourse("c1", "Optics", "o.png", "Physics", 5L),
                    RecentCourse("c2", "Waves", "w.png", "Physics", null)), 0, 2)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<RecentCourse>) =
                callback.onResult(emptyList())
        }
        val direct = Executor { it.run() }
        val events = mutableListOf<String>()
        val adapter = RecentCourseAdapter(object : CoursesFragmentViewModel.Callbacks.Listener {
            override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) { events += "tap " + course.cId }
            override fun onCourseLongPressed(course: RecentCourse) { events += "long " + course.cId }
        })
        adapter.submitList(PagedList.Builder(source, 10).setNotifyExecutor(direct).setFetchExecutor(direct).build())

        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        // Rebinding the holder that just showed c1 to position 1 must drop c1, so the click that
        // follows reports nothing. If the holder kept its old course, "tap c1" would appear.
        adapter.onBindViewHolder(row, 1)
        row.binding.executePendingBindings()
        row.binding.root.performClick()
        assertEquals(emptyList<String>(), events)
    }
}
