/*
 * Drives the EPUB reader screen through the document entry's view intent, then inspects the
 * FolioReader singleton it hands the book to: path, saved flag, listener and Config. Each test
 * instance gets a fresh database, and a fake backend whose address is set as the base URL during
 * construction. dropReader() stops the backend, resets WorkManager and clears the FolioReader and
 * ReaderContext statics, which otherwise keep the previous book and listener. Storage permission
 * decides whether the book opens at once or only after the permission result.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.network.awaitMain
import app.network.startBackend
import app.reader.util.ReaderUtils
import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.ReaderContext
import com.quanetia.magtapp.data.db.entity.SavedDocument
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.word_meaning.TheMeaningActivityNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.freshDatabase
import java.io.File

/** The EPUB reader screen: the document entry hands it a book, and it hands the book on to the reader (FolioReader stand-in). */
@RunWith(RobolectricTestRunner::class)
class EpubReaderActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built at construction, so the saved documents table and the access list start empty for each
     * test.
     */
    private val db = freshDatabase(app)
    // the screen's view model builds the app's network service, which needs a base address
    private val backend = startBackend().also { GenericDataProviderImpl(app).setLocale(it.baseUrl(), app) }

    @After
    fun dropReader() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        FolioReader.clear()
        ReaderContext.context = null
    }

    /**
     * Grants both storage permissions to the application; the test that skips this call sees the
     * permission request path instead.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // A view intent of an .epub file to the document entry, which starts the EPUB reader screen.
    private fun openFromTheDocumentEntry(book: File): EpubReaderActivity {
        // The entry routes the .epub to EpubReaderActivity, and the assert fails here if that
        // routing changes.
        val entry = Robolectric.buildActivity(ExternalPdfActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(book))).setup().get()
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(EpubReaderActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(EpubReaderActivity::class.java, started).setup().get()
    }

    /**
     * The file holds plain text, not a real EPUB, and the tests only follow its path.
     */
    private fun book(name: String) = File(app.cacheDir, name).apply { writeText("epub") }

    @Test
    fun aBookFromTheDocumentEntryGoesToTheReader() {
        grantStorage()
        val book = book("tale.epub")
        val screen = openFromTheDocumentEntry(book)
        val reader = FolioReader.get()
        // Both conditions are awaited, because the path reaches the reader after setup and the
        // screen finishes only after handing the book over.
        awaitMain { reader.bookPath != null && screen.isFinishing }
        assertEquals(book.path, reader.bookPath)
        assertFalse(reader.bookSaved)
        // The screen registers itself as the listener, which is how a text selection reaches it in
        // the last test.
        assertSame(screen, reader.listener)
        // the screen's settings: both scroll directions, MagTapp mode from its preference (on when unset)
        assertEquals(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL, reader.config!!.getAllowedDirection())
        assertTrue(reader.config!!.isMagtappMode())
        // the book is kept in the documents' access list
        awaitMain { runBlocking(Dispatchers.IO) { db.dalreVoAccessDao.getMacDocAccessList() }.contains(book.path) }
    }

    @Test
    fun aSavedBookOpensAsSavedWithTheStoredSettings() {
        grantStorage()
        val book = book("saved.epub")
        // A saved document row with the same path makes the screen open the book as saved, and its
        // other columns stay null.
        runBlocking { db.savedDocumentDao.insertDocument(SavedDocument(null, "saved.epub", book.path, null)) }
        // Stores a config with font size 4. The screen reads it back but still forces both scroll
        // directions.
        ReaderUtils.saveConfig(app, Config(JSONObject().put("font_size", 4)))
        openFromTheDocumentEntry(book)
        val reader = FolioReader.get()
        awaitMain { reader.bookPath != null }
        assertTrue(reader.bookSaved)
        assertEquals(4, reader.config!!.getFontSize())
        assertEquals(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL, reader.config!!.getAllowedDirection())
    }

    @Test
    fun withoutStorageAccessItAsksAndOpensTheBookOnceGranted() {
        val book = book("asked.epub")
        val screen = openFromTheDocumentEntry(book)
        // The write permission sits at index 1 of the request, after the read permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).lastRequestedPermission.requestedPermissions[1])
        // Until permission is granted, nothing reaches the reader.
        assertNull(FolioReader.get().bookPath)
        // The result lists the same two permissions, both granted, and that grant is what opens
        // the book.
        screen.onRequestPermissionsResult(123, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals("Thanks for Giving File Reading Permission", ShadowToast.getTextOfLatestToast())
        awaitMain { FolioReader.get().bookPath == book.path }
    }

    @Test
    fun aWordPickedInTheBookOpensItsMeaning() {
        grantStorage()
        val screen = openFromTheDocumentEntry(book("words.epub"))
        // Calls the listener the screen registered, as the reader does on a selection.
        FolioReader.get().listener!!.onTextSelected("serene")
        val meaning = shadowOf(screen).nextStartedActivity
        assertEquals(TheMeaningActivityNew::class.java.name, meaning.component?.className)
        // The selected word is passed unchanged under arg_word_meaning_activity.
        assertEquals("serene", meaning.getStringExtra("arg_word_meaning_activity"))
    }
}
