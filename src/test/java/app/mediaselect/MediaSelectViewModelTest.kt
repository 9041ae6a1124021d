/*
 * Checks which of the device's videos the media picker offers. DeviceVideos answers MediaStore
 * queries with three fixed rows. The view model's loadVideos is expected to keep only the first
 * row and to turn it into an item with a content URI, a raw duration, a formatted duration and a
 * type label.
 */
package app.mediaselect

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.quanetia.magtapp.MagtappApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "create a short" gallery: which of the device's videos the picker offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class MediaSelectViewModelTest {

    /** The device's media store, holding three videos. */
    class DeviceVideos : ContentProvider() {
        override fun onCreate() = true
        /**
         * Builds the cursor with exactly the columns the caller asked for, so projection must be
         * non-null and have five columns in this order, because MatrixCursor.addRow throws when a
         * row's length differs from the column count.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection!!).apply {
                // This row is the only one the test expects back: it has a non-empty third value
                // and the type video/mp4.
                addRow(arrayOf("11", "0", "65000", "2048", "video/mp4"))
                // This row has a third value but its type is video/3gpp, so the test expects it to
                // be dropped.
                addRow(arrayOf("12", "0", "9000", "2048", "video/3gpp"))
                // This row is video/mp4 but its third value is empty, so the test expects it to be
                // dropped as well.
                addRow(arrayOf("13", "0", "", "2048", "video/mp4"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun onlyMp4VideosWithADurationAreOfferedWithTheirUriAndLength() {
        // Registering under MediaStore.AUTHORITY routes the view model's content resolver queries
        // for MediaStore URIs to DeviceVideos.
        Robolectric.setupContentProvider(DeviceVideos::class.java, MediaStore.AUTHORITY)
        val viewModel = MediaSelectViewModel(RuntimeEnvironment.getApplication())

        val videos = viewModel.loadVideos(null)

        assertEquals(1, videos.size)
        // The path is the external video content URI with the row id appended, so the id "11"
        // becomes its last segment.
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "11").toString(), videos[0].path)
        assertEquals(65000L, videos[0].duration)
        // 65000 ms is 65 s, which is 1 min 5 s, shown as "01:05".
        assertEquals("01:05", videos[0].durationFormated)
        assertEquals("Video", videos[0].type)
    }
}
