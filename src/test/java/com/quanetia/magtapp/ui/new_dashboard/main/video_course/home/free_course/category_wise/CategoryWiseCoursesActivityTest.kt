/*
 * Opens a category's course list directly, with the extras the course pages pass, against a
 * backend serving one free course. Once the adapter holds that course, the test checks the toolbar
 * title and the category id sent to the backend. It also checks that choosing the course starts
 * the player with its id and the IS_FRESS flag set.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.free_course.category_wise

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courses.VideoCourseAdapter
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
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

/** A category's courses (opened from the free and paid course pages) and the tap that opens one. */
@RunWith(RobolectricTestRunner::class)
class CategoryWiseCoursesActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun theCategorysCoursesAreListedAndAFreeOneOpensAsFree() {
        backend.answer(
            "GET", "/video-course/COURSES/ALL/COURSESBYCATEGORY",
            """{"success":true,"resultObj":[{"_id":"k1","courseName":"Optics","courseType":"free","coverImgUrl":""}]}"""
        )
        // setLocale is handed the backend's base URL before the activity is built, since the list
        // loads during setup.
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // COURSE_ID here is the category id c1, and CATEGORY_NAME is the value later expected in
        // the toolbar title; both are checked below.
        val intent = Intent(app, CategoryWiseCoursesActivity::class.java)
            .putExtra("COURSE_TYPE", "free").putExtra("COURSE_ID", "c1").putExtra("CATEGORY_NAME", "Physics")
        val activity = Robolectric.buildActivity(CategoryWiseCoursesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvSubCategoryVideoCourses)
        val adapter = list.adapter as VideoCourseAdapter
        awaitMain { adapter.itemCount == 1 }

        assertEquals("Physics", activity.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
        // single requires exactly one request in all. contains lets the query carry other
        // parameters beside categoryId=c1.
        assertTrue(backend.received().single().query!!.contains("categoryId=c1"))
        // The adapter's click callback is called directly with the first item, skipping layout and
        // view clicks.
        adapter.onItemClick!!.invoke(adapter.currentList[0])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WatchVideoCourseActivity::class.java.name, started.component!!.className)
        assertEquals("k1", started.getStringExtra("COURSE_ID"))
        // The default false is the opposite of the expected value, so a missing extra fails the
        // check.
        assertTrue(started.getBooleanExtra("IS_FRESS", false))
    }
}
