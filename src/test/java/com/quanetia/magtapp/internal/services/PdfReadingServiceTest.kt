/*
 * Checks that PdfReadingService runs to the end and stops itself when started on page 1 of a
 * document with no text, with isPlaying() reporting false afterwards. The reader activity is first
 * set up on the same file. The service is then started with the file path, file name and page
 * extras. Half a second of main-looper time lets reading proceed before the checks.
 */
package com.quanetia.magtapp.internal.services

import android.content.Intent
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class PdfReadingServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    // Reading walks the document page by page; when no page has text to speak, reading ends at the
    // last page and the service stops itself.
    @Test
    fun aDocumentWithNothingToReadEndsReadingAndStopsTheService() {
        // A hand-written two-page PDF whose pages have no content, so no page yields anything to
        // speak.
        val file = File(app.cacheDir, "silent.pdf").apply {
            writeText("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
                "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj\n" +
                "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
                "trailer << /Root 1 0 R >>\n%%EOF\n")
        }
        val open = Intent(app, ThePdfActivity::class.java).putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
        Robolectric.buildActivity(ThePdfActivity::class.java, open).setup()

        val start = Intent(app, PdfReadingService::class.java).setAction("ACTION_START_OR_RESUME_SERVICE")
            .putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path).putExtra(ThePdfActivity.KEY_FILE_NAME, file.name)
            .putExtra(ThePdfActivity.EXTRA_PAGE, 1)
        val service = Robolectric.buildService(PdfReadingService::class.java, start).create().startCommand(0, 1).get()
        // This advance lets the page-by-page walk reach the last page and stop before the
        // assertions run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertFalse(PdfReadingService.isPlaying())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
