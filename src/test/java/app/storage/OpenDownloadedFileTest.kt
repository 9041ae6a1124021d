/*
 * Checks how StorageUtils.openFile routes a downloaded file by its extension's MIME type. An EPUB
 * goes to the in-app reader with its path as an extra. Any other type goes out as a view intent
 * carrying a content URI. A file that does not exist only raises a toast.
 */
package app.storage

import android.content.Intent
import android.webkit.MimeTypeMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The downloads screen opens a finished file through StorageUtils.openFile, which picks the screen by the file's type. */
@RunWith(RobolectricTestRunner::class)
class OpenDownloadedFileTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun epubOpensInTheReaderAndOtherTypesInAViewer() {
        // Robolectric's MimeTypeMap knows no extensions until these mappings are added, so without
        // them both files would have no type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("epub", "application/epub+zip")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        val book = File(app.filesDir, "novel.epub").apply { writeText("epub") }
        val note = File(app.filesDir, "note.txt").apply { writeText("text") }

        // A real activity is needed so that the started intents can be read back in order from its
        // shadow.
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        StorageUtils.openFile(screen, book.path)
        val reader = shadowOf(screen).nextStartedActivity
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity", reader.component!!.className)
        assertEquals(book.path, reader.getStringExtra("fileUri"))

        StorageUtils.openFile(screen, note.path)
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("text/plain", viewer.type)
        // The viewer gets a content URI, not the raw file path.
        assertEquals("content", viewer.data!!.scheme)
    }

    @Test
    fun aMissingFileIsReported() {
        // Nothing is written to this path. The application context is enough here, since only a
        // toast comes out.
        StorageUtils.openFile(app, File(app.filesDir, "gone.pdf").path)
        assertEquals("File not found in Storage.", ShadowToast.getTextOfLatestToast())
    }
}
