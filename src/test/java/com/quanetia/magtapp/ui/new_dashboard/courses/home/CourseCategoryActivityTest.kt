/*
 * Checks the course category page. A deep link with a category id and name is handled on a bare
 * host activity, and the intent it starts is replayed into CourseCategoryActivity. The backend
 * answers the sub-category request with three entries, one of which has no courses. The list must
 * end up holding only the sub-categories that have courses, in the order the backend gave. Opening
 * the activity with no extras closes it.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
import app.video.ContentWrapper
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import courses.CourseSectionAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course category link opens the category page: its sub-categories that have courses, in order. */
@RunWith(RobolectricTestRunner::class)
class CourseCategoryActivityTest {

    /**
     * Each test instance gets its own backend, and stop() ends it after the test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCategoryPageListsItsSubCategoriesWithCourses() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Geometry has an empty course list, so it is the entry the page must leave out; Algebra
        // and Calculus each have one course.
        backend.answer(
            "GET", "/course/v2/get-subcategories-wc",
            """{"error":false,"data":[
               {"title":"Algebra","id":"s1","courses":[{"id":"c1","title":"Equations","thumbnail":"t"}]},
               {"title":"Geometry","id":"s2","courses":[]},
               {"title":"Calculus","id":"s3","courses":[{"id":"c2","title":"Limits","thumbnail":"t"}]}]}"""
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The "video_course_category" action carries both the category id and the name shown as
        // the page title.
        DeepLinkHandler.handleIntentAction(
            Intent().putExtra("action", "video_course_category")
                .putExtra("arg_category_id", "k10").putExtra("arg_category_name", "Maths"), host
        )
        // The deep link must start CourseCategoryActivity, and that intent is used to open the
        // screen.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CourseCategoryActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(CourseCategoryActivity::class.java, started).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.rv_course_list)
        // The skeleton's placeholder rows stand in the list until the first page arrives.
        awaitMain { (list.adapter as? CourseSectionAdapter)?.itemCount == 2 }
        // Each row is a CourseWrapper around a sub-category item.
        val titles = (list.adapter as CourseSectionAdapter).currentList!!
            .map { (it as ContentWrapper.CourseWrapper).courseCategoryItem.title }
        // Algebra and Calculus keep the backend's order, and Geometry is dropped.
        assertEquals(listOf("Algebra", "Calculus"), titles)
        // The toolbar title comes from the "arg_category_name" extra and not from the backend.
        assertEquals("Maths", screen.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
    }

    @Test
    fun withoutASubCategoryThePageClosesQuietly() {
        // With no intent extras there is no sub-category to load, and the activity must finish
        // during setup.
        val screen = Robolectric.buildActivity(CourseCategoryActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }
}
