/*
 * Pages one network Course through VideoCourseAdapter with a one-item PositionalDataSource and
 * direct fetch and notify executors, and then submits the list. A holder is created and bound by
 * hand, pending bindings are flushed, and the subtitle text and the tap result are checked. The
 * listener is the CourseClickListener type used by CourseRvAdapter, and here the tap reports
 * expanded as false.
 */
package courses

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.Course
import com.quanetia.magtapp.data.db.model.CourseRvModel
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A page of network courses: a row shows the course's name, and a tap selects it (never expanded). */
@RunWith(RobolectricTestRunner::class)
class VideoCourseAdapterTest {

    @Test
    fun aPagedCourseShowsAndATapSelectsIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The second argument is the course name that the row shows as its subtitle.
        val course = Course("c9", "Chemistry today", null, "p.png")
        val source = object : PositionalDataSource<Course>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Course>) =
                callback.onResult(listOf(course), 0, 1)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Course>) =
                callback.onResult(emptyList())
        }
        val direct = Executor { it.run() }
        val page = PagedList.Builder(source, 10).setNotifyExecutor(direct).setFetchExecutor(direct).build()
        val selected = mutableListOf<Pair<CourseRvModel, Boolean>>()
        val adapter = VideoCourseAdapter(object : CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener {
            override fun onCourseSelected(course: CourseRvModel, expanded: Boolean) { selected += course to expanded }
            override fun onCourseInfo(course: CourseRvModel) {}
        })
        adapter.submitList(page)

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.executePendingBindings()

        // The text is compared in lowercase, so the check holds whatever case the row gives the
        // name.
        assertEquals("chemistry today", holder.binding.subtitleText.text.toString().lowercase())
        // The click goes to rootLayout, not to the binding's root view.
        holder.binding.rootLayout.performClick()
        assertEquals(listOf<Pair<CourseRvModel, Boolean>>(course to false), selected)
    }
}
