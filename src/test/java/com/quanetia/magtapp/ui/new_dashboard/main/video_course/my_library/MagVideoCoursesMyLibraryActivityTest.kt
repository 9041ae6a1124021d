/*
 * Drives the course library against a backend that serves course progress and saved videos. The
 * first test reaches the library from the home's third bottom-bar item. It checks the in-progress
 * list and the search filter, then the goBack control. The second test builds the library directly
 * and uses tabList to switch tabs and wait for each page's list. It then taps the single row on
 * each page and checks the player intent's extras. Every wait idles the main looper in 100 ms
 * steps until the expected row count appears.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.my_library

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import com.google.android.material.tabs.TabLayout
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
import testsupport.freshDatabase
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The course library, opened from the course home's bottom bar: its first page lists the courses in progress, the search narrows them, home goes back; the completed and saved pages list theirs. */
@RunWith(RobolectricTestRunner::class)
class MagVideoCoursesMyLibraryActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    /**
     * Builds one course-progress entry as JSON. The progress id is p plus the course id, so
     * course("k1", "Algebra") yields _id pk1 wrapping a free course k1 that is half watched and
     * not completed.
     */
    private fun course(id: String, name: String) =
        """{"_id":"p$id","isCompleted":false,"watch_percent":50.0,"lastWatchedVideoId":"v1",
           "courseDetails":{"_id":"$id","courseName":"$name","description":"","courseType":"free","videos":[]}}"""

    @Test
    fun theCoursesInProgressAreListedAndTheSearchNarrowsThem() {
        backend.answer(
            "GET", "/video-course/WATCH-HISTORY/COURSE-PROGRESSES",
            """{"success":true,"resultObj":[${course("k1", "Algebra")},${course("k2", "Music Theory")}]}"""
        )
        // The database is reset and the backend URL set before the home is created, so its screens
        // load from this backend.
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        // Opening the library finishes the home, which the next line checks. The library is then
        // built from the intent the home recorded.
        home.findViewById<View>(R.id.menuItemThird).performClick()
        assertTrue(home.isFinishing)
        val library = Robolectric.buildActivity(MagVideoCoursesMyLibraryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        var list: RecyclerView? = null
        // Waits, with a 100 ms main-looper idle per try, until the in-progress list holds both
        // courses.
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list = library.findViewById(R.id.rvOnGoingVideoCourse)
            list?.adapter?.itemCount == 2
        }

        // ALG must match Algebra but not Music Theory. The expected count of 1 therefore requires
        // the filter to ignore case; a case-sensitive match would leave 0 rows and not satisfy the
        // wait.
        library.findViewById<EditText>(R.id.et_search).setText("ALG")
        awaitMain { list!!.adapter!!.itemCount == 1 }
        // The clear control is shown while the search field holds text.
        assertEquals(View.VISIBLE, library.findViewById<View>(R.id.clear).visibility)

        // goBack both starts the home and finishes the library; the next two lines check each.
        library.findViewById<View>(R.id.goBack).performClick()
        assertEquals(VideoCourseHomeActivity::class.java.name, shadowOf(library).nextStartedActivity.component!!.className)
        assertTrue(library.isFinishing)
    }

    /** Moves the library to the tab and waits for the list in its page to hold [count] rows. */
    private fun tabList(library: MagVideoCoursesMyLibraryActivity, tab: Int, listId: Int, count: Int): RecyclerView {
        library.findViewById<TabLayout>(R.id.tabLibrary).getTabAt(tab)!!.select()
        var list: RecyclerView? = null
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list = library.findViewById(listId)
            list?.adapter?.itemCount == count
        }
        // measure and layout give the list a 1000 x 2000 size, so its rows get view holders for
        // the clicks that follow. A list that has not been laid out has none.
        list!!.measure(0, 0)
        list!!.layout(0, 0, 1000, 2000)
        return list!!
    }

    @Test
    fun theCompletedAndSavedTabsListTheirCoursesAndATapOpensThePlayer() {
        backend.answer(
            "GET", "/video-course/WATCH-HISTORY/COURSE-PROGRESSES",
            """{"success":true,"resultObj":[${course("k1", "Algebra")},${course("k2", "Harmony").replace("\"isCompleted\":false", "\"isCompleted\":true")}]}"""
        )
        // A saved entry pairs a course with a video: here the paid course k3 and its video w9,
        // both expected as extras after the tap.
        backend.answer(
            "GET", "/video-course/WATCH-HISTORY/GET-SAVED-VIDEOS",
            """{"success":true,"resultObj":[{"_id":"s1","course_details":{"_id":"k3","courseName":"Optics","courseType":"paid",
               "coverImgUrl":"","title":"Optics","description":"Light","videos":[]},
               "video_details":{"_id":"w9","courseId":"k3","metadata":{"title":"Lenses","description":""}}}]}"""
        )
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // The library is built directly, without the home, so no intent extras are involved.
        val library = Robolectric.buildActivity(MagVideoCoursesMyLibraryActivity::class.java).setup().get()

        // Tab 1 is the completed page and tab 2 the saved page; each is expected to hold one row.
        val completed = tabList(library, 1, R.id.rvOnCompletedVideoCourse, 1)
        completed.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val harmony = shadowOf(library).nextStartedActivity
        assertEquals(WatchVideoCourseActivity::class.java.name, harmony.component!!.className)
        assertEquals("k2", harmony.getStringExtra("COURSE_ID"))
        // Harmony is a free course and IS_FRESS must be true. The default false means a missing
        // extra fails the check.
        assertEquals(true, harmony.getBooleanExtra("IS_FRESS", false))

        val saved = tabList(library, 2, R.id.rvSavedVideoCourse, 1)
        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val optics = shadowOf(library).nextStartedActivity
        assertEquals("k3", optics.getStringExtra("COURSE_ID"))
        assertEquals("w9", optics.getStringExtra("VIDEO_ID"))
        // Optics is a paid course and IS_FRESS must be false. The default true means a missing
        // extra fails here as well.
        assertEquals(false, optics.getBooleanExtra("IS_FRESS", true))
    }
}
