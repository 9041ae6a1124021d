/*
 * Checks the route from VideoCourseHomeActivity's second bottom-bar item to
 * MagVideoCoursesCategoriesActivity, which lists categories from a canned CATEGORY/GET answer.
 * Tapping the first row must then start MagVideoCourseSubCategoriesActivity with that category's
 * id and name. The categories screen is built from the very intent the home started, so the test
 * breaks if the menu item stops opening it.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories.MagVideoCourseSubCategoriesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The video-course categories, opened from the course home's bottom bar; a tap opens the category's sub-categories. */
@RunWith(RobolectricTestRunner::class)
class MagVideoCoursesCategoriesActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    /**
     * Builds one category object with every other field set to an empty, zero or false value, so
     * only the id and name vary between rows.
     */
    private fun category(id: String, name: String) =
        """{"__v":0,"_id":"$id","categoryImage":"","categoryName":"$name","createdAt":"","updatedAt":"","isDeleted":false,"subCategories":[]}"""

    @Test
    fun theServersCategoriesAreListedAndATapOpensItsSubCategories() {
        backend.answer(
            "GET", "/video-course/CATEGORY/GET",
            """{"success":true,"resultObj":[${category("c1", "Physics")},${category("c2", "Music")}]}"""
        )
        freshDatabase(app)
        // The provider comes from the app's Kodein container, so the instance bound there is the
        // one pointed at the backend's base URL.
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.menuItemSecond).performClick()
        val route = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(MagVideoCoursesCategoriesActivity::class.java, route).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvVideoCoursesCategory)
        // Needs two rows from the answer, plus at least one laid-out child for the click.
        awaitMain { list.adapter!!.itemCount == 2 && list.childCount > 0 }

        list.getChildAt(0).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MagVideoCourseSubCategoriesActivity::class.java.name, started.component!!.className)
        // Row 0 is Physics, with id c1; both values reach the sub-categories screen as SUB_CAT_ID
        // and SUB_CAT_NAME.
        assertEquals("c1", started.getStringExtra("SUB_CAT_ID"))
        assertEquals("Physics", started.getStringExtra("SUB_CAT_NAME"))
    }
}
