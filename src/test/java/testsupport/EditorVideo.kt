/*
 * mp4 writes a small file under filesDir and, when given a width, registers frame size and
 * duration with Robolectric's metadata shadow. awaitEditorLoad joins the preview's loader thread
 * and then drains the main looper, so whatever it posted has run.
 */
package testsupport

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * A file in the app's files that starts as an MP4 does (its "ftyp" box), which is what the editor's
 * video source looks for. Given a frame size, the platform's metadata reader (Robolectric's) answers
 * for the file that size and the length in milliseconds, as a device's would.
 */
fun mp4(app: Context, name: String, width: Int = 0, height: Int = 0, lengthMs: Long = 0): File {
    val file = File(app.filesDir, name).apply { writeBytes(byteArrayOf(0, 0, 0, 8) + "ftyp".toByteArray()) }
    // With the default width of 0 no metadata is registered, and only the file header exists.
    if (width > 0) {
        // The shadow keys metadata by this DataSource, so it applies when the code under test
        // opens the same file Uri.
        val source = DataSource.toDataSource(app, Uri.fromFile(file))
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
        // Values are registered as strings, so a lengthMs of 3000 reads back as "3000".
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "$lengthMs")
    }
    return file
}

/** Waits for the source load that an opened editor's preview starts (a background thread), then for what it posts. */
fun awaitEditorLoad() {
    // Threads are found by the name ImageSourcePathLoad; each join waits at most 10 seconds and
    // returns at once for a thread that has already ended.
    Thread.getAllStackTraces().keys.filter { it.name == "ImageSourcePathLoad" }.forEach { it.join(10_000) }
    // Idling the main looper runs what the loader posted there.
    shadowOf(Looper.getMainLooper()).idle()
}
