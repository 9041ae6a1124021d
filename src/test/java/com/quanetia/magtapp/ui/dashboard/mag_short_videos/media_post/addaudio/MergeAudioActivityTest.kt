/*
 * Checks how MergeAudioActivity handles the result of its merge step by calling its
 * onActivityResult directly through reflection. A result typed "ffmpeg_command_fail" leaves the
 * screen open. A result typed "ffmpeg_command_success" with an "audioVideoPath" makes the screen
 * return that path, together with the launch's audio id and title, and finish.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MergeAudioActivityTest {

    // A failed merge keeps the screen open; a merge that succeeded hands the merged file back with
    // the chosen track's id and name (from the screen's own launch) and closes the screen.
    @Test
    fun aSuccessfulMergeReturnsTheMergedFileWithTheTrack() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(app, MergeAudioActivity::class.java)
            .putExtra("arg_video_path", "/sdcard/clip.mp4").putExtra("arg_audio_path", "/sdcard/song.mp3")
            .putExtra("arg_audio_id", "a7").putExtra("arg_audio_title", "Rain")
            .putExtra("arg_video_duration", 15L).putExtra("arg_audio_duration", 90L)
        val activity = Robolectric.buildActivity(MergeAudioActivity::class.java, launch).setup().get()
        // getDeclaredMethod finds only methods that MergeAudioActivity itself declares, so the
        // activity must override onActivityResult. isAccessible lets the test call it with its own
        // request code, result code and data.
        val deliver = MergeAudioActivity::class.java.getDeclaredMethod(
            "onActivityResult", Int::class.java, Int::class.java, Intent::class.java
        ).apply { isAccessible = true }

        // Both calls use RESULT_OK. Only the "ffmpeg_command_result_type" extra decides between
        // staying open and returning.
        deliver.invoke(activity, 123, Activity.RESULT_OK, Intent().putExtra("ffmpeg_command_result_type", "ffmpeg_command_fail"))
        assertFalse(activity.isFinishing)

        deliver.invoke(activity, 123, Activity.RESULT_OK, Intent()
            .putExtra("ffmpeg_command_result_type", "ffmpeg_command_success").putExtra("audioVideoPath", "/sdcard/merged.mp4"))
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("/sdcard/merged.mp4", result.getStringExtra("audioVideoPath"))
        // "a7" and "Rain" come from the launch's "arg_audio_id" and "arg_audio_title" and are
        // returned as "musicId" and "musicName".
        assertEquals("a7", result.getStringExtra("musicId"))
        assertEquals("Rain", result.getStringExtra("musicName"))
        assertTrue(activity.isFinishing)
    }
}
