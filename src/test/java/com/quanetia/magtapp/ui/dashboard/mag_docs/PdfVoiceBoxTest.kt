/*
 * Drives the PDF reader under Robolectric to check the voice box. A two-page PDF is written to the
 * cache, the reader opens it and moves to page 2, and then the play and close controls are clicked
 * in turn. Each click is checked on screen, through the box's visibility and the reading flags,
 * and through the next service start that the shadowed activity recorded. The play step must run
 * before the close step, because the recorded starts are read in the order they were made.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.View
import androidx.cardview.widget.CardView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.services.PdfReadingService
import com.quanetia.magtapp.ui.views.MovableImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfVoiceBoxTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes a minimal two-page PDF (a catalog, a page tree whose Kids are objects 3 and 4, and
     * two leaf pages), so the reader has a page 2 to move to; every call overwrites the same cache
     * file.
     */
    private fun writePdf(): File = File(app.cacheDir, "voice.pdf").apply {
        writeText("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj\n" +
            "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n" +
            "trailer << /Root 1 0 R >>\n%%EOF\n")
    }

    // The play button opens the voice box and has the reading service read this document from the
    // page on screen; closing the box stops the service.
    @Test
    fun playReadsTheDocumentAloudAndCloseStopsIt() {
        val file = writePdf()
        val reader = Robolectric.buildActivity(ThePdfActivity::class.java,
            Intent(app, ThePdfActivity::class.java).putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)).setup().get()
        val box = reader.findViewById<CardView>(R.id.voiceExpandedBox)
        assertEquals(View.GONE, box.visibility)
        // Page 2 is shown before play so the service start can be checked to carry the page on
        // screen; the extra is read back with a default of 0 and must come out as 2.
        reader.showPage(2)

        reader.findViewById<MovableImageView>(R.id.playMagtappMode).performClick()
        assertEquals(View.VISIBLE, box.visibility)
        assertTrue(reader.isReadingPlaying() && ThePdfActivity.isReadingModeOn())
        // nextStartedService removes and returns the oldest recorded start, so this call gets the
        // play request and the later call gets the stop request.
        val start = shadowOf(reader).nextStartedService
        assertEquals(PdfReadingService::class.java.name, start.component!!.className)
        assertEquals("ACTION_START_OR_RESUME_SERVICE", start.action)
        assertEquals(file.path, start.getStringExtra(ThePdfActivity.EXTRA_FILE_PATH))
        assertEquals(2, start.getIntExtra(ThePdfActivity.EXTRA_PAGE, 0))

        reader.findViewById<View>(R.id.closeTtsBox).performClick()
        assertEquals(View.GONE, box.visibility)
        assertFalse(reader.isReadingPlaying())
        assertEquals("ACTION_STOP_SERVICE", shadowOf(reader).nextStartedService.action)
    }
}
