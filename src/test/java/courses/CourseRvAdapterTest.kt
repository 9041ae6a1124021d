/*
 * Binds one course into CourseRvAdapter's view holder by hand, using a binding built on the
 * horizontal course item layout. It then checks the lecture-count text and that tapping the row
 * hands the listener the course together with the adapter's expanded flag. The context wraps the
 * app theme so the layout inflates under it.
 */
package courses

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.CourseItemBinding5
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.CourseRvModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A horizontal course row: publisher and lecture count, name, and a tap that opens the course. */
@RunWith(RobolectricTestRunner::class)
class CourseRvAdapterTest {

    /**
     * Row implements CourseRvModel directly, so the test sets every field the adapter can read.
     */
    private class Row(
        override val cName: String?, override val cPubName: String?, override val cImage: String?,
        override val cTotalVideos: Int, override val cId: String?
    ) : CourseRvModel

    @Test
    fun aRowShowsTheCourseAndATapSelectsIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val selected = mutableListOf<Pair<CourseRvModel, Boolean>>()
        // "Mathematics Academy" has 19 characters. The first 13 are "Mathematics A", then "..." is
        // added, followed by " / " and the video count 12.
        val course = Row("algebra basics", "Mathematics Academy", null, 12, "k1")
        val adapter = CourseRvAdapter(context, mutableListOf(course), object : CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener {
            override fun onCourseSelected(course: CourseRvModel, expanded: Boolean) { selected += course to expanded }
            override fun onCourseInfo(course: CourseRvModel) {}
        }, expanded = true)
        val binding = CourseItemBinding5(null, LayoutInflater.from(context).inflate(R.layout.single_course_item_h, null, false))
        val holder = CourseRvAdapter.CourseViewHolder(binding)

        adapter.onBindViewHolder(holder, 0)
        // executePendingBindings pushes the bound values into the views now rather than on the
        // next frame.
        binding.executePendingBindings()
        // Publisher names past 13 characters are cut to 13 and marked.
        assertEquals("Mathematics A... / 12 Lectrues", binding.lectureCount.text.toString())
        binding.root.performClick()
        // The expanded = true given at construction reaches the listener unchanged with the tap.
        assertEquals(listOf<Pair<CourseRvModel, Boolean>>(course to true), selected)
    }
}
