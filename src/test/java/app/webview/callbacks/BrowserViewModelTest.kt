/*
 * Creates BrowserViewModel through MainDashboardViewModelFactory, with instances from the Kodein
 * graph and an in-memory Room database, then stores, finds and deletes a note. setLocale points
 * the provider at the local fake server before the factory takes its instances.
 */
package app.webview.callbacks

import android.app.Application
import androidx.room.Room
import app.ixnora.GenericDataProvider
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.entity.MNotes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard's shared model as MainDashboardViewModelFactory builds it: notes kept for a page. */
@RunWith(RobolectricTestRunner::class)
class BrowserViewModelTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication
    private val db = Room.inMemoryDatabaseBuilder(app, MagTappDb::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    private fun viewModel(): BrowserViewModel {
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val k = app.kodein.direct
        return MainDashboardViewModelFactory(k.instance(), k.instance(), db, k.instance(), k.instance(), k.instance(), app)
            .create(BrowserViewModel::class.java)
    }

    @Test
    fun aPagesNoteIsFoundByItsLinkAndDeletingItHidesIt() = runBlocking {
        val vm = viewModel()
        // insertNote returns the new row id as a Long, and the note is stored under its full https
        // link.
        val id = vm.insertNote(MNotes(title = "Rivers", body = "Nile", referenceLink = "https://ex.org/rivers"))

        assertEquals(id.toInt(), vm.findNoteByReference("ex.org/rivers")!!.id)
        // Deleting by the same scheme-less reference removes the note, and the second lookup then
        // returns null.
        vm.deleteNote("ex.org/rivers")
        assertNull(vm.findNoteByReference("ex.org/rivers"))
    }
}
