/*
 * Starts DownloadInfoActivity with a DownloadData extra that wraps a finished download. It then
 * reads the name, link and size labels. The download is a hand-built implementation of the
 * download interface, so every value the screen formats is fixed. The expected strings include the
 * screen's label prefixes and padding exactly.
 */
package app.download.ui

import android.content.Intent
import android.widget.TextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.utils.DownloadData
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The download info screen shows the name, link and size of the download it is handed. */
@RunWith(RobolectricTestRunner::class)
class DownloadInfoActivityTest {

    /**
     * A completed download of 1536 out of 1536 bytes. Its file path ends in b.pdf, which is the
     * name the screen is expected to show.
     */
    private val finished = object : Download {
        override val id = 7
        override val namespace = "MagtappDownloads"
        override val url = "https://files.example/docs/b.pdf"
        override val file = "/sdcard/Download/MagTapp/b.pdf"
        override val group = 0
        override val status = Status.COMPLETED
        override val error = Error.NONE
        override val downloaded = 1536L
        override val total = 1536L
        override val progress = 100
        override val created = 1L
        override val etaInMilliSeconds = -1L
        override val downloadedBytesPerSecond = -1L
        override val request = Request(url, file)
    }

    @Test
    fun theScreenShowsTheHandedDownload() {
        val app = RuntimeEnvironment.getApplication()
        // The id is set to match the download's own id of 7. The whole object travels to the
        // screen as the infoObject extra.
        val info = DownloadData().apply { id = 7; download = finished }
        val intent = Intent(app, DownloadInfoActivity::class.java).putExtra("infoObject", info)

        val screen = Robolectric.buildActivity(DownloadInfoActivity::class.java, intent).setup().get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("b.pdf", text(R.id.textFileName))
        assertEquals("Link:     https://files.example/docs/b.pdf", text(R.id.textFileLink))
        // 1536 bytes divided by 1024 gives 1.5. The screen is expected to print that with two
        // decimals and a KB unit.
        assertEquals("Size:     1.50 KB", text(R.id.textFileSize))
    }
}
