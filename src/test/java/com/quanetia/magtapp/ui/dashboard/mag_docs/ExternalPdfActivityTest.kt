/*
 * Tests the entry activity that takes a document from outside and routes it. A PDF goes to
 * ThePdfActivity and an .epub to EpubReaderActivity. A missing file or an unknown type gets a
 * toast and starts nothing. writeFile builds a minimal PDF by hand with a given page count, so the
 * reader can show 1 / n. SharedFiles, with bytes registered on the Robolectric content resolver,
 * serves a document through another app's content uri. Each routed intent is then used to build
 * the reader, so a test covers the whole hop from entry intent to reader title and page status.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.widget.TextView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File

/** The entry that takes a document from outside the reader (a document's home-screen shortcut, a view intent). */
@RunWith(RobolectricTestRunner::class)
class ExternalPdfActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun writeFile(name: String, pages: Int): File {
        // Page objects are numbered from 3, after the catalog (1) and the pages tree (2). For
        // pages = 2, kids is 3 0 R 4 0 R.
        val kids = (0 until pages).joinToString(" ") { "${3 + it} 0 R" }
        val sb = StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
        // /Count is the total the reader shows after the slash, and the MediaBox set on the tree
        // is inherited by every page.
        sb.append("2 0 obj << /Type /Pages /Kids [$kids] /Count $pages /MediaBox [0 0 612 792] >> endobj\n")
        for (i in 0 until pages) sb.append("${3 + i} 0 obj << /Type /Page /Parent 2 0 R >> endobj\n")
        // The trailer names object 1 as the root, which leads to the page tree.
        sb.append("trailer << /Root 1 0 R >>\n%%EOF\n")
        return File(app.cacheDir, name).apply { writeText(sb.toString()) }
    }

    /**
     * setup() takes the entry through create, start and resume, so its routing has run by the time
     * it returns.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ExternalPdfActivity::class.java, intent).setup().get()

    @Test
    fun shortcutOpensTheDocumentInTheReader() {
        val file = writeFile("notes.pdf", 2)
        // the intent DeepLinkRouter.addUriShortcut pins for a document of the documents home
        val shortcut = Intent(app, ExternalPdfActivity::class.java).setAction(Intent.ACTION_MAIN).setData(Uri.parse(file.path))
        val entry = open(shortcut)
        // The entry finishes once it has forwarded the document.
        assertTrue(entry.isFinishing)
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(ThePdfActivity::class.java.name, started.component?.className)
        val reader = Robolectric.buildActivity(ThePdfActivity::class.java, started).setup().get()
        // The reader opens on the first of the two written pages.
        assertEquals("1 / 2", reader.findViewById<TextView>(R.id.pdf_page_status).text.toString())
        assertEquals("notes.pdf", reader.findViewById<TextView>(R.id.pdf_title).text.toString())
    }

    @Test
    fun viewIntentOfAnEpubGoesToTheEpubReader() {
        val book = File(app.cacheDir, "tale.epub").apply { writeText("epub") }
        val entry = open(Intent(Intent.ACTION_VIEW, Uri.fromFile(book)))
        val started = shadowOf(entry).nextStartedActivity
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity", started.component?.className)
        // The EPUB reader gets the plain path under fileUri, not the uri string.
        assertEquals(book.path, started.getStringExtra("fileUri"))
    }

    @Test
    fun missingFileShowsTheOpenErrorAndStartsNothing() {
        // No file exists at this path, so opening it fails.
        val entry = open(Intent(Intent.ACTION_VIEW, Uri.parse("file:///nowhere/gone.pdf")))
        assertEquals("Failed to Open Document.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(entry).nextStartedActivity)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun documentOfAnotherKindIsSentBackToTheBooksSection() {
        // no action: only the document type decides, and a text file is none of the reader's types
        val entry = open(Intent(app, ExternalPdfActivity::class.java).setData(Uri.parse("content://com.example.files/notes.txt")))
        assertEquals("Please open the app from Bookhive Books Section to Read it.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(entry).nextStartedActivity)
    }

    /** Another app's files, shared by content uri; its documents keep no path (no _data column). Their bytes are
     *  registered with the resolver (a ParcelFileDescriptor can't be closed on this JVM without opening java.io). */
    class SharedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * query returns null, so the reader's title report.pdf can only come from the uri's last
         * segment.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun sharedContentDocumentIsCopiedAndOpenedInTheReader() {
        // Registers the provider under the authority the uri below uses.
        Robolectric.setupContentProvider(SharedFiles::class.java, "com.example.shared")
        val uri = Uri.parse("content://com.example.shared/docs/report.pdf")
        val bytes = writeFile("shared.pdf", 4).readBytes()
        // The resolver returns the bytes of a four-page PDF for this uri.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // the other app's view intent reaches the entry through the manifest
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
        // resolveActivity confirms the manifest lets a PDF view intent from outside reach the
        // entry.
        assertEquals(ExternalPdfActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val entry = open(Intent(Intent.ACTION_VIEW, uri))
        val started = shadowOf(entry).nextStartedActivity
        // For content the reader receives the uri string itself under KEY_FILE_URI, not a file
        // path.
        assertEquals(uri.toString(), started.getStringExtra(ThePdfActivity.KEY_FILE_URI))
        val reader = Robolectric.buildActivity(ThePdfActivity::class.java, started).setup().get()
        // Four pages show the reader opened the bytes registered for the uri.
        assertEquals("1 / 4", reader.findViewById<TextView>(R.id.pdf_page_status).text.toString())
        assertEquals("report.pdf", reader.findViewById<TextView>(R.id.pdf_title).text.toString())
    }
}
