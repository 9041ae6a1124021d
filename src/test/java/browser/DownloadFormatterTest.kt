/*
 * Pins the text DownloadFormatter produces for sizes, remaining times and file names taken from
 * URLs.
 */
package browser

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DownloadFormatterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sizesAndTimesLeftUseDecimalUnits() {
        // Worked values: 1,500,000 bytes is 1.5 MB in units of 1000, 999 bytes stays in bytes, a
        // negative size prints as 0 KB, and 3,725,000 ms is 3725 s, that is 3600 + 120 + 5.
        assertEquals("1.5 MB", DownloadFormatter.formatSize(context, 1_500_000))
        assertEquals("999 B", DownloadFormatter.formatSize(context, 999))
        assertEquals("0 KB", DownloadFormatter.formatSize(context, -1))
        assertEquals("1 h 2 min 5 s left", DownloadFormatter.formatEta(context, 3_725_000))
    }

    @Test
    fun fileSizesWorkUnderACommaDecimalLocale() {
        val saved = Locale.getDefault()
        // The default locale is swapped and restored in finally so later tests keep theirs; the
        // point separator expected under a comma locale shows formatFileSize does not follow the
        // default locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("1.46 MB", DownloadFormatter.formatFileSize(1_500_000))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun fileNameIsTheDecodedLastPathSegment() {
        // The query and fragment are dropped and %20 decodes to a space; a URL with no path
        // segment yields null.
        assertEquals("b c.pdf", DownloadFormatter.getUrlFileName("https://a.example/files/b%20c.pdf?x=/y#top"))
        assertNull(DownloadFormatter.getUrlFileName("https://a.example"))
    }
}
