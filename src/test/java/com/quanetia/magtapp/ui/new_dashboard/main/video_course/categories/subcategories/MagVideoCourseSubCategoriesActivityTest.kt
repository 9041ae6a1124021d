/*
 * Builds MagVideoCourseSubCategoriesActivity with a category id and name. The test checks that the
 * screen requests that category's sub-categories, uses the name as its title and opens a tapped
 * sub-category's courses. A second test shows that without the id the screen finishes at once. The
 * single canned COURSES/ALL/CATEGORY answer holds one sub-category, Optics, with id s1.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories.videos.MagVideoCoursesSubCategoriesCoursesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A category's sub-categories (opened from the categories screen with its id and name); a tap opens the sub-category's courses. */
@RunWith(RobolectricTestRunner::class)
class MagVideoCourseSubCategoriesActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun theCategorysSubCategoriesAreListedAndATapOpensTheirCourses() {
        backend.answer(
            "GET", "/video-course/COURSES/ALL/CATEGORY",
            """{"success":true,"resultObj":[{"__v":0,"_id":"s1","courses":[],"createdAt":"","subCategoryImage":"","subCategoryName":"Optics","updatedAt":""}]}"""
        )
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // SUB_CAT_ID supplies the request's categoryId, and SUB_CAT_NAME supplies the title text
        // checked below.
        val intent = Intent(app, MagVideoCourseSubCategoriesActivity::class.java)
            .putExtra("SUB_CAT_ID", "c1").putExtra("SUB_CAT_NAME", "Physics")
        val screen = Robolectric.buildActivity(MagVideoCourseSubCategoriesActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvVideoCoursesSubCategory)
        // One laid-out row also means the response was received and bound.
        awaitMain { list.childCount == 1 }

        assertEquals("Physics", screen.findViewById<TextView>(R.id.tvAllVideoCoursesCategories).text.toString())
        // single() also fails if more than one request was made; the category id travels in the
        // query string as categoryId=c1.
        assertTrue(backend.received().single().query!!.contains("categoryId=c1"))
        list.getChildAt(0).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MagVideoCoursesSubCategoriesCoursesActivity::class.java.name, started.component!!.className)
        // The tapped sub-category's id, s1, is passed on under the same SUB_CAT_ID key that this
        // screen reads.
        assertEquals("s1", started.getStringExtra("SUB_CAT_ID"))
    }

    @Test
    fun withoutACategoryIdTheScreenCloses() {
        // With no intent extras at all, the screen must already be finishing right after setup.
        val screen = Robolectric.buildActivity(MagVideoCourseSubCategoriesActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }
}
