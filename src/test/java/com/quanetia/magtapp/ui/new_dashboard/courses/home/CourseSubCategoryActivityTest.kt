/*
 * Checks the sub-category route end to end. DeepLinkHandler gets an intent whose action extra is
 * video_course_subcategory, with category id s1 and name Algebra, and must start
 * CourseSubCategoryActivity. That started intent builds the screen, whose list must show the two
 * courses from the canned get-subcategory-courses reply in order, under a toolbar showing the
 * category name. A second test builds the screen with no extras at all and expects it to be
 * finishing once setup ends.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import courses.VideoCourseAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sub-category link opens the sub-category's course list, headed by its title. */
@RunWith(RobolectricTestRunner::class)
class CourseSubCategoryActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theSubCategoryPageListsItsCourses() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/course/v2/get-subcategory-courses",
            """{"error":false,"data":[{"id":"c1","title":"Equations","thumbnail":"t"},
               {"id":"c2","title":"Inequalities","thumbnail":"t"}]}"""
        )
        // A bare AppCompatActivity is enough as host, since only the intent it starts is
        // inspected.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(
            Intent().putExtra("action", "video_course_subcategory")
                .putExtra("arg_category_id", "s1").putExtra("arg_category_name", "Algebra"), host
        )
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CourseSubCategoryActivity::class.java.name, started.component!!.className)
        // Building from the handler's intent, not a new one, means the title and category reach
        // the screen only through the extras the handler forwarded.
        val screen = Robolectric.buildActivity(CourseSubCategoryActivity::class.java, started).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.rv_course_list)
        // The placeholder rows give way to the course adapter on the source's 1814.
        awaitMain { (list.adapter as? VideoCourseAdapter)?.itemCount == 2 }
        assertEquals(listOf("Equations", "Inequalities"),
            (list.adapter as VideoCourseAdapter).currentList!!.map { it!!.cName })
        assertEquals("Algebra", screen.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
    }

    @Test
    fun withoutASubCategoryThePageClosesQuietly() {
        // No intent is given, so the screen has no category id to load.
        val screen = Robolectric.buildActivity(CourseSubCategoryActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }
}
