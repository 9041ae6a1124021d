/*
 * Drives CompletedCourseAdapter by hand, creating and binding one view holder without a
 * RecyclerView, and checks the bound title, the percent text and the click callback.
 */
package mylibrary.ui

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseDetails
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A library row: the course's title and its watched percent (truncated), and a tap hands back the entry. */
@RunWith(RobolectricTestRunner::class)
class CompletedCourseAdapterTest {

    @Test
    fun aRowShowsTheCourseAndItsPercentAndATapOpensIt() {
        // The context is themed with the app theme, so the row layout inflates under it rather
        // than under the bare application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val details = CourseDetails(0, "c1", "Science", "cat1", "Physics for all", "free", "", "", "", "o", "0",
            "s1", "Physics", 600, "", listOf("v1", "v2"))
        // The entry's percent is 99.9; the row must show 99, the whole part without rounding up.
        val entry = CourseLibrary("l1", details, "", true, 590, "", "u1", 99.9, "v2")
        val adapter = CompletedCourseAdapter(context)
        val opened = mutableListOf<CourseLibrary>()
        adapter.setOnItemClickListener { opened += it }
        adapter.setItems(listOf(entry))

        // onCreateViewHolder gets a FrameLayout as parent and view type 0, and binding position 0
        // fills the row from the single entry.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals(1, adapter.itemCount)
        assertEquals("Physics for all", holder.binding.titleText.text.toString())
        assertEquals("99", holder.binding.percentText.text.toString())
        // A click on the row root must hand the same entry back to the listener exactly once.
        holder.binding.root.performClick()
        assertEquals(listOf(entry), opened)
    }
}
