/*
 * Checks that ExoPlayerVideoPreLoadingService, handed a VIDEO_LIST of URLs, pulls each one into
 * the application's video cache and then stops itself. The startBackend helper answers the two
 * clip paths. The test waits for the app to create its cache before building the service. It then
 * calls onHandleWork directly through reflection instead of queuing work.
 */
package com.quanetia.magtapp.internal.services

import android.content.Intent
import android.os.Looper
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExoPlayerVideoPreLoadingServiceTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    // The listed videos are fetched into the app's video cache one after the other; with the list
    // used up the service stops itself.
    @Test
    fun listedVideosAreFetchedIntoTheVideoCache() {
        backend.answer("GET", "clips/a.mp4", "{\"frames\":[1,2,3]}").answer("GET", "clips/b.mp4", "{\"frames\":[4]}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app sets its video cache up
        awaitMain { MagtappApplication.getVideoCache() != null }
        val urls = arrayListOf(backend.baseUrl() + "clips/a.mp4", backend.baseUrl() + "clips/b.mp4")
        // A separate copy keeps the final check independent of whatever the service does to the
        // list it is handed.
        val expected = urls.toList()
        val service = Robolectric.buildService(ExoPlayerVideoPreLoadingService::class.java).create().get()

        // onHandleWork needs isAccessible to be called from here, so reflection opens it and runs
        // it with a hand-built intent.
        ExoPlayerVideoPreLoadingService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent().putStringArrayListExtra("VIDEO_LIST", urls))

        awaitMain { shadowOf(service).isStoppedBySelf }
        assertTrue(MagtappApplication.getVideoCache()!!.keys.containsAll(expected))
    }
}
