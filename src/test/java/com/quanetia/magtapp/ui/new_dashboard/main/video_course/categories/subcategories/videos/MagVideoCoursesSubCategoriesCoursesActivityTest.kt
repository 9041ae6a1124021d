/*
 * Builds MagVideoCoursesSubCategoriesCoursesActivity with a sub-category id and checks two
 * outcomes of its delayed course request. With the canned SUB-CATEGORY/GET/COURSES answer, it
 * lists a free and a paid course, and a tap on the free one starts WatchVideoCourseActivity marked
 * as free. With no active network, nothing is sent and the no-data view shows. Both waits advance
 * the main looper's clock in steps, since the request is timed on that clock.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories.videos

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A sub-category's courses (opened from the sub-category list with its id); a tap on a free one opens the course player as free. */
@RunWith(RobolectricTestRunner::class)
class MagVideoCoursesSubCategoriesCoursesActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    /**
     * Builds one course object in which only the id and courseType vary, so k1 is free and k2 is
     * paid; every other field is empty or zero.
     */
    private fun course(id: String, type: String) =
        """{"__v":0,"_id":"$id","category_id":"c1","courseName":"Course $id","courseType":"$type","coverImgUrl":"","createdAt":"",
           "description":"","owner":"","price":"0","sub_category_id":"s1","title":"","total_duration":60,"updatedAt":"","videos":[]}"""

    @Test
    fun theSubCategorysCoursesAreListedAndAFreeOneOpensAsFree() {
        backend.answer(
            "GET", "/video-course/SUB-CATEGORY/GET/COURSES",
            """{"success":true,"resultObj":[${course("k1", "free")},${course("k2", "paid")}]}"""
        )
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val intent = Intent(app, MagVideoCoursesSubCategoriesCoursesActivity::class.java).putExtra("SUB_CAT_ID", "s1")
        val screen = Robolectric.buildActivity(MagVideoCoursesSubCategoriesCoursesActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvSubCategoryVideoCourses)
        // the source waits a second before it asks
        awaitMain {
            // Robolectric's paused main looper moves its clock only when told to; each poll
            // advances it by 100 ms so the delayed request is eventually posted.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list.adapter!!.itemCount == 2 && list.childCount > 0
        }

        // Exactly one request was made, and the id from SUB_CAT_ID appears as subcategoryId=s1 in
        // its query.
        assertTrue(backend.received().single().query!!.contains("subcategoryId=s1"))
        list.getChildAt(0).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(WatchVideoCourseActivity::class.java.name, started.component!!.className)
        assertEquals("k1", started.getStringExtra("COURSE_ID"))
        // IS_FRESS is the flag the player gets for a free course; with the default of false, the
        // check would fail if the extra were absent.
        assertTrue(started.getBooleanExtra("IS_FRESS", false))
    }

    // Offline, the request fails before it is sent; the screen shows its no-courses view.
    @Test
    fun offlineTheScreenShowsItsNoCoursesView() {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // With a null active network, the ConnectivityManager reports no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val intent = Intent(app, MagVideoCoursesSubCategoriesCoursesActivity::class.java).putExtra("SUB_CAT_ID", "s1")
        val screen = Robolectric.buildActivity(MagVideoCoursesSubCategoriesCoursesActivity::class.java, intent).setup().get()
        // Only visibility is checked, so a plain View lookup is enough.
        val list = screen.findViewById<View>(R.id.rvSubCategoryVideoCourses)
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The hidden list shows that the failure path has been handled.
            list.visibility == View.GONE
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.noDataViewCnt).visibility)
        // An empty record shows the request never reached the backend.
        assertTrue(backend.received().isEmpty())
    }
}
