/*
 * Loads a track page whose music-videos reply carries both the track's info and two videos made
 * with it. The test points the app at the fake backend, launches the page with the track id and
 * polls, advancing the main looper's clock, until the video list's adapter holds both items. It
 * then checks the name and count labels and ends the page's lifecycle.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** A track's page shows the track the server describes and lists the videos made with it. */
@RunWith(RobolectricTestRunner::class)
class ShortsAudioProfileActivityTest {

    /**
     * Each test instance gets its own backend, stopped after the test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theTrackPageShowsTheTrackAndItsVideos() {
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/video/music-videos",
            """{"error":false,"message":"","music_info":{"name":"Monsoon","artist":"Asha","duration":30,"size":1,
               "url":"","videoCount":2,"categoryId":"c1","categoryName":"Pop","_id":"m1","image":"","addedOn":""},
               "data":[{"_id":"v1","likeCount":1,"commentCount":0,"shareCount":0,"onHold":false,"isUserVerified":false},{"_id":"v2","likeCount":1,"commentCount":0,"shareCount":0,"onHold":false,"isUserVerified":false}]}"""
        )
        // The id m1 matches the _id inside the scripted music_info.
        val intent = Intent(app, ShortsAudioProfileActivity::class.java).putExtra("music_id", "m1")
        val controller = Robolectric.buildActivity(ShortsAudioProfileActivity::class.java, intent).setup()
        val activity = controller.get()

        // The loading placeholder stands in for the page until the track arrives.
        awaitMain {
            // Idling for 100 ms moves the paused looper's clock forward, so tasks the screen
            // posted with a delay get to run; a plain idle would leave them queued.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            activity.findViewById<RecyclerView>(R.id.rvShortsVidoes)?.adapter?.itemCount == 2
        }
        assertEquals("Monsoon", activity.findViewById<TextView>(R.id.tvAudioName).text.toString())
        // Both videoCount and the data list hold 2 here, so the label reads 2 Videos whichever of
        // them it counts.
        assertEquals("2 Videos", activity.findViewById<TextView>(R.id.tvVideosCount).text.toString())
        // Pausing and then destroying the controller takes the page through the end of its
        // lifecycle before the test returns.
        controller.pause().destroy()
    }
}
