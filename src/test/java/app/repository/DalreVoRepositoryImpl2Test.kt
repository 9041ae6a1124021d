/*
 * Runs the document repository against an in-memory Room database under Robolectric, with a
 * temporary folder for real files and an ads provider that has no ads to give. Each test first
 * writes rows or files, then calls the repository. It checks the outcome by reading the
 * repository's recent-files LiveData and the saved-document table back. The database is built for
 * each test instance and closed after each test.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import ads.AdsProvider
import app.ads.VeVeDomainAd
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.SavedDocument
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.LinkedList
import java.util.Queue

@RunWith(RobolectricTestRunner::class)
class DalreVoRepositoryImpl2Test {

    @get:Rule
    val folder = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO calls run on the test thread inside runBlocking, since
     * Room otherwise rejects queries on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()
    /**
     * Answers every request, whatever the size, with a new empty queue.
     */
    private val noAds = object : AdsProvider {
        override suspend fun getAds(size: Int): Queue<VeVeDomainAd> = LinkedList()
    }
    private val repository: LanvaRaRepository = DalreVoRepositoryImpl2(
        db.dalreVoAccessDao, db.savedDocumentDao, NotesLocalDataSourceImpl(db.mNotesDao(), db.categoryDao()), noAds
    )

    @After
    fun close() = db.close()

    // Importing reads the saved documents back from the database and drops those whose file is gone.
    @Test
    fun importKeepsOnlySavedDocumentsStillOnDisk() = runBlocking {
        val kept = folder.newFile("report.pdf")
        db.savedDocumentDao.insertDocument(SavedDocument(null, "report.pdf", kept.path, null))
        // This row's path points into the folder, but no file is ever created there, so it is the
        // row the import has to drop.
        db.savedDocumentDao.insertDocument(SavedDocument(null, "gone.pdf", folder.root.path + "/gone.pdf", null))

        repository.importFiles(app.contentResolver, null)

        // The list is read straight from value without an observer, so it has to be set by the
        // time importFiles returns.
        assertEquals(listOf(kept.path), repository.getRecentFiles().value!!.map { it.path })
        // The one entry left is marked as a downloaded file.
        assertEquals(true, repository.getRecentFiles().value!!.single().downloadedFile)
    }

    // Renaming records the new name against the file's path and puts the file first in the saved list.
    @Test
    fun renameStoresTheNameAndPutsTheFileFirst() = runBlocking {
        val first = folder.newFile("a.pdf")
        val second = folder.newFile("b.epub")
        // The first file is renamed before the second, so the second file, renamed last, has to
        // lead the list.
        repository.renameFile(first.path, "Alpha")
        repository.renameFile(second.path, "Beta")

        assertEquals(listOf("b.epub", "a.pdf"), repository.getRecentFiles().value!!.map { it.name })
        // The new name goes into the magTappPath column of the row keyed by the file's path, while
        // the list keeps showing the file's own name.
        assertEquals("Beta", db.savedDocumentDao.getDocument(second.path).magTappPath)
    }
}
