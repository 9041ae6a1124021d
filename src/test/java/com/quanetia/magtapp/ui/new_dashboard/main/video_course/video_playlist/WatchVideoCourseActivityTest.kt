/*
 * Opens the course player through its static start route and checks that it lists and lays out the
 * lectures the backend serves. The test makes sure WorkManager is initialized and points the data
 * provider at the backend. It then calls start from a bare caller activity and builds the player
 * from the recorded intent. After the list fills, the test checks the row count, each row's
 * bounds, the hidden no-data view and the course id in the request.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The course player opened through its own start route lists and lays out the lectures the backend serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class WatchVideoCourseActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aFreeCourseOpensWithItsLecturesListed() {
        // the database's first open queues work, so WorkManager must stand (once per test JVM)
        try {
            // getInstance throws IllegalStateException while WorkManager is not initialized.
            // initialize runs only in that case, because initializing twice also throws.
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // Two lectures, v1 then v2, are served for every request to this path.
        backend.answer(
            "GET", "/video-course/COURSES/GET",
            """{"success":true,"resultObj":{"videos":[
               {"_id":"v1","videoUrl":"https://cdn/v1.mp4","thumbnailUrl":"","createdAt":"","updatedAt":"","metadata":{"title":"Intro"}},
               {"_id":"v2","videoUrl":"https://cdn/v2.mp4","thumbnailUrl":"","createdAt":"","updatedAt":"","metadata":{"title":"Next"}}]}}"""
        )
        // A plain activity acts as the caller so start is exercised the way other screens use it.
        // The intent it records is then built into the player.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WatchVideoCourseActivity.start("k1", caller, true)
        val started = shadowOf(caller).nextStartedActivity

        val player = Robolectric.buildActivity(WatchVideoCourseActivity::class.java, started).setup().get()
        val list = player.findViewById<RecyclerView>(R.id.playListRecycler)
        // Waits for any rows, then checks for exactly two, so a partial load fails at the
        // assertion instead of being waited out.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, list.adapter!!.itemCount)
        // the rows are laid out over the next frames, each within the list
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)?.itemView }
        // Each row must exist, have a height and lie fully inside the list's bounds on the
        // w360dp-h760dp screen set for the class.
        assertTrue("rows ${rows.map { it?.run { "$top..$bottom" } }} in a list ${list.width}x${list.height}",
            rows.all { it != null && it.height > 0 && it.top >= 0 && it.bottom <= list.height })
        assertEquals(View.GONE, player.findViewById<View>(R.id.noDataView).visibility)
        // first allows repeated requests to this path. The first one must carry the course id
        // given to start, k1.
        assertEquals("courseId=k1", backend.received().first { it.path == "/video-course/COURSES/GET" }.query)
    }
}
