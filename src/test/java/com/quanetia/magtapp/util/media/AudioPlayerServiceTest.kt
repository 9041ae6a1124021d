/*
 * Starts AudioPlayerService through Robolectric, with and without the static mediaUris set, lets
 * the main looper run 200 ms of posted work, and then reads the last foreground notification
 * recorded by the service's shadow. Because mediaUris is a static field on the service, the @After
 * step resets it to null so one test's tracks never reach the next.
 */
package com.quanetia.magtapp.util.media

import android.app.Notification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetTracks() {
        AudioPlayerService.mediaUris = null
    }

    // Given tracks, the service starts playing them and runs in the foreground with the player's
    // notification ("Music Player"); destroying it releases the player.
    @Test
    fun tracksArePlayedInTheForegroundUnderThePlayersNotification() {
        // A 64-byte file in the cache dir gives a real file URI. The same URI is passed twice, so
        // the service receives a two-track list.
        val track = File(app.cacheDir, "song.mp3").apply { writeBytes(ByteArray(64)) }
        AudioPlayerService.mediaUris = arrayOf(track.toURI().toString(), track.toURI().toString())
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        // Advances main-thread time so that work posted during onCreate runs before the
        // notification is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        val shown = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Music Player", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        controller.destroy()
    }

    // Without tracks nothing is set up: no notification, and destroying the service does not throw.
    @Test
    fun withoutTracksNothingIsShown() {
        val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

        // A null notification means startForeground was never called on this service.
        assertNull(shadowOf(controller.get()).lastForegroundNotification)
        controller.destroy()
    }
}
