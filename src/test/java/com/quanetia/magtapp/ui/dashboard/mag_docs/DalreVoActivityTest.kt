/*
 * Robolectric tests of the documents home. One test follows the shortcut's chain of started
 * activities to the book store, and the other drives the documents view model against a fresh
 * database. JUnit builds a new test instance per method, so each test gets its own local backend,
 * and stop() shuts it down afterwards.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.network.awaitMain
import app.network.startBackend
import app.repository.LanvaRaRepository
import com.quanetia.magtapp.data.db.entity.SavedDocument
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import lanvalix.DalreVoViewModel
import lanvalix.DalreVoViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DalreVoActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDocumentsShortcutOpensTheBookStore() {
        // the home-screen shortcut forwards to the documents home, which forwards to the book store
        val shortcut = Robolectric.buildActivity(BlankDocShortCutActivity::class.java).create().get()
        // nextStartedActivity pops the intent the shortcut started during create, and that intent
        // is what the next step is built from.
        val home = shadowOf(shortcut).nextStartedActivity
        assertEquals(DalreVoActivity::class.java.name, home.component!!.className)
        assertTrue(shortcut.isFinishing)
        // Built with the shortcut's own intent, so any extras it set reach the documents home. The
        // home then starts the book store and finishes.
        val activity = Robolectric.buildActivity(DalreVoActivity::class.java, home).create().get()
        assertEquals(
            "com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        assertTrue(activity.isFinishing)
    }

    // The documents' loading, as the documents home starts it once storage access is granted, reads the saved documents.
    @Test
    fun loadingTheDocumentsReadsTheSavedOnes() {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase(app)
        // Hands the backend's base URL to the data provider before anything is resolved from
        // Kodein.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // A real file under filesDir gives the saved row a path that exists on disk.
        val book = File(app.filesDir, "tale.epub").apply { writeText("epub") }
        // The DAO insert is a suspend call, so runBlocking completes it before the loading starts.
        runBlocking { db.savedDocumentDao.insertDocument(SavedDocument(null, "tale.epub", book.path, null)) }
        val kodein = (app as KodeinAware).kodein.direct
        // A new ViewModelStore makes the Kodein-provided factory create a fresh view model.
        val viewModel = ViewModelProvider(ViewModelStore(), kodein.instance<DalreVoViewModelFactory>()).get(DalreVoViewModel::class.java)

        // The book's folder is the single entry in the list of folders passed in.
        viewModel.startDocLoading(app.contentResolver, listOf(book.parent!!))
        val saved = kodein.instance<LanvaRaRepository>().getRecentFiles()
        // The recent files arrive asynchronously, so the test waits until the LiveData holds a
        // value.
        awaitMain { saved.value != null }
        assertEquals(listOf(book.path), saved.value!!.map { it.path })
    }
}
