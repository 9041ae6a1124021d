/*
 * Robolectric tests for the path into the trimmer. A helper registers a 90-second duration for a
 * clip path, calls the trimmer's start method from a bare picker activity, and returns the intent
 * that call fires. Each test then builds the trimmer from that intent, with storage permission
 * either granted or denied. The granted case reads the selected-duration label through data
 * binding. The denied case answers the permission request by hand.
 */
package com.quanetia.magtapp.ui.dashboard.ixvaren.media_trimmer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The trimmer the media picker opens for clips over a minute. */
@RunWith(RobolectricTestRunner::class)
class MediaTrimmerActivityTest {

    /**
     * The helper and both tests share the one Robolectric application for metadata, permissions
     * and the cache folder.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Hands a 90-second clip to the trimmer's starter, as the media picker does for clips over a minute. */
    private fun trimmerForLongClip(): Intent {
        // No file is written: the retriever's stand-in data gives the length, and Glide's thumbnail loads then fail
        // at once instead of decoding frames on its own threads after the test has ended.
        val clip = File(app.cacheDir, "trip.mp4")
        // The metadata is keyed by a data source built from the same file URI the trimmer reads,
        // so its duration lookup returns 90000 milliseconds.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(app, Uri.fromFile(clip)), MediaMetadataRetriever.METADATA_KEY_DURATION, "90000"
        )
        val picker = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MediaTrimmerActivity.start(clip.path, "travel", "", picker)
        val started = shadowOf(picker).nextStartedActivity
        assertEquals(MediaTrimmerActivity::class.java.name, started.component!!.className)
        // The start method finishes the picker once it has launched the trimmer.
        assertTrue(picker.isFinishing)
        return started
    }

    // With storage access the timeline opens on the first minute of the clip.
    @Test
    fun aLongClipFromThePickerOpensTheTrimmerOnItsFirstMinute() {
        val started = trimmerForLongClip()
        // Permission is granted before the trimmer is built, so its check during setup finds
        // access already given.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        val trimmer = Robolectric.buildActivity(MediaTrimmerActivity::class.java, started).setup().get()

        val binding: VideoPlayerBinding3 =
            DataBindingUtil.findBinding(trimmer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // For a 90-second clip the initial selection is the first 60 seconds.
        assertEquals("60s Selected", binding.tvSelectedDuration.text.toString())
        assertEquals("travel", trimmer.intent.getStringExtra("HASHTAG"))
    }

    // Refusing storage access closes the trimmer with a message.
    @Test
    fun refusingStorageAccessClosesTheTrimmer() {
        val started = trimmerForLongClip()
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val trimmer = Robolectric.buildActivity(MediaTrimmerActivity::class.java, started).setup().get()

        val request = shadowOf(trimmer).lastRequestedPermission
        assertEquals(3452, request.requestCode)
        // The test answers the recorded request itself, calling the callback under the same
        // request code with the requested permissions and a denial.
        trimmer.onRequestPermissionsResult(3452, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(trimmer.isFinishing)
        assertEquals("Can't continue without File read write permission.", ShadowToast.getTextOfLatestToast())
    }
}
