/*
 * Covers how the PDF reader opens a document and moves between its pages. Each test builds a small
 * PDF with writePdf and then starts the reader in one of two ways: directly from an intent
 * carrying the file path, or through the static openPdf starter. For openPdf, the intent it
 * started is taken from the host's shadow and used to build a new reader. Web documents come from
 * a local test backend and load asynchronously, so those checks wait with awaitMain before reading
 * the page status.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.WindowManager
import android.widget.TextView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.network.awaitMain
import app.network.startBackend
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ThePdfActivityTest {

    private fun writePdf(pages: Int): File {
        // Object numbers start at 3 because 1 and 2 are the catalog and the page tree; for pages =
        // 3 this gives the Kids "3 0 R 4 0 R 5 0 R" with a Count of 3.
        val kids = (0 until pages).joinToString(" ") { "${3 + it} 0 R" }
        val sb = StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
        sb.append("2 0 obj << /Type /Pages /Kids [$kids] /Count $pages /MediaBox [0 0 612 792] >> endobj\n")
        for (i in 0 until pages) sb.append("${3 + i} 0 obj << /Type /Page /Parent 2 0 R >> endobj\n")
        sb.append("trailer << /Root 1 0 R >>\n%%EOF\n")
        // The file name is always the same, so the title check expects "test.pdf" and each call
        // replaces the previous document.
        return File(RuntimeEnvironment.getApplication().cacheDir, "test.pdf").apply { writeText(sb.toString()) }
    }

    /**
     * setup() runs the activity through create, start and resume, so the first page is already
     * shown when get() returns the reader.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ThePdfActivity::class.java, intent).setup().get()

    @Test
    fun opensDocumentAndMovesBetweenPages() {
        val file = writePdf(3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ThePdfActivity::class.java)
            .putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
            .putExtra(ThePdfActivity.EXTRA_IS_PURCHASED, true)
        val activity = open(intent)
        val status = activity.findViewById<TextView>(R.id.pdf_page_status)
        assertEquals("1 / 3", status.text.toString())
        assertEquals("test.pdf", activity.findViewById<TextView>(R.id.pdf_title).text.toString())
        // showPage accepts a page from 1 to the page count and returns false past the end; the
        // refused page 4 leaves currentPage at 3.
        assertTrue(activity.showPage(3))
        assertEquals("3 / 3", status.text.toString())
        assertFalse(activity.showPage(4))
        assertEquals(3, activity.currentPage)
        // purchased documents block screenshots
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun openPdfStartsTheReaderOnTheFile() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // the starter the download screen and the storage helpers call (android.graphics.pdf.PdfDocument
        // cannot write under Robolectric: its native document is never created)
        ThePdfActivity.openPdf(host, writePdf(2), "", false)
        val activity = Robolectric.buildActivity(ThePdfActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("1 / 2", activity.findViewById<TextView>(R.id.pdf_page_status).text.toString())
        // the reading service takes its document from the reader on screen
        assertSame(activity.document, ThePdfActivity.getViewerTab()?.document)
    }

    @Test
    fun missingDocumentClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ThePdfActivity::class.java)
            .putExtra(ThePdfActivity.KEY_FILE_URI, "/nowhere/missing.pdf")
        // A path that does not exist makes the reader finish during setup.
        assertTrue(open(intent).isFinishing)
    }

    @Test
    fun webDocumentIsFetchedAndOpened() {
        val backend = startBackend()
        try {
            // The generated PDF text is the body served for this path; gone.pdf below is never
            // registered with the backend.
            backend.answer("GET", "/books/sample.pdf", writePdf(2).readText())
            val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            // the starter of the book screen's sample (a web address)
            ThePdfActivity.openPdf(host, backend.baseUrl() + "books/sample.pdf")
            val activity = Robolectric.buildActivity(ThePdfActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            // The download completes off the main flow, so the status is read only once a document
            // has been set.
            awaitMain { activity.document != null }
            assertEquals("1 / 2", activity.findViewById<TextView>(R.id.pdf_page_status).text.toString())
            assertEquals("sample.pdf", activity.findViewById<TextView>(R.id.pdf_title).text.toString())

            // an address the server does not have: the reader says so and closes
            ThePdfActivity.openPdf(host, backend.baseUrl() + "books/gone.pdf")
            val missing = Robolectric.buildActivity(ThePdfActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            awaitMain { missing.isFinishing }
            assertEquals("Failed to Open Document.", ShadowToast.getTextOfLatestToast())
        } finally {
            backend.stop()
        }
    }
}
