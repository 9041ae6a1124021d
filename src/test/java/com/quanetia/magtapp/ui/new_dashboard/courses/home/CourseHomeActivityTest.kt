/*
 * Drives the course home against a local backend that answers the featured-courses request with
 * two courses. The test builds the activity and waits until the featured list's adapter reports
 * both. It then binds and taps the second row, and reads the resulting intent from the activity's
 * shadow. So the click has to happen before nextStartedActivity is read.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import courses.CourseRvAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The course home lists the featured courses from the backend; tapping one opens that course. */
@RunWith(RobolectricTestRunner::class)
class CourseHomeActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own backend,
     * which stop() shuts down after the test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aFeaturedCourseOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // The backend's base URL is handed to setLocale before the activity is built, so the
        // featured request made during setup meets the canned answer.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        freshDatabase(app)
        backend.answer(
            "GET", "/course/v2/get-featured-courses",
            """{"error":false,"data":[{"id":"f1","title":"Algebra","thumbnail":"t"},
               {"id":"f2","title":"Optics","thumbnail":"t"}]}"""
        )
        val screen = Robolectric.buildActivity(CourseHomeActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvFeaturedCourse)
        // The skeleton gives the list back to the course adapter once featured courses are in.
        awaitMain { (list.adapter as? CourseRvAdapter)?.itemCount == 2 }

        val adapter = list.adapter as CourseRvAdapter
        // The row is created and bound by hand rather than taken from a laid-out list, so no
        // layout pass is needed. Position 1 is the second course in the reply, f2.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 1)
        // Flushes the data binding so the bound course is applied to the row before it is clicked.
        row.binding.executePendingBindings()
        row.itemView.performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CourseInfoActivity::class.java.name, opened.component!!.className)
        // f2 rather than f1 shows that the tapped row's position chose which course id went under
        // arg_course_id.
        assertEquals("f2", opened.getStringExtra("arg_course_id"))
    }
}
