/*
 * Prepares storage, the database and the repository so that the documents profile screen's first
 * page has one saved document. It then opens DalreVoProfileNewActivity, lays out that page's list
 * and taps the row. The tap must start EpubReaderActivity with the document's path under the
 * reader's file key. Each step feeds the next: importFiles reads the saved row into the
 * repository, the screen reads the repository, and the list gets rows only once it is measured and
 * laid out.
 */
package app.lanvara.myprofile

import android.app.AppOpsManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LinearRecyclerBinding
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import app.repository.LanvaRaRepository
import com.quanetia.magtapp.data.db.entity.SavedDocument
import com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoProfileNewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.freshDatabase
import java.io.File
import java.time.Duration

/** The documents profile's first page (Continue Reading) lists the saved documents and opens a tapped one in its reader. */
@RunWith(RobolectricTestRunner::class)
class DalreVoMyProfileDocumentFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() {
        backend.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theFirstPageListsTheSavedDocumentsAndOpensOne() {
        val db = freshDatabase(app)
        // the screen's view model builds the app's network service, which needs a base address
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // all-files access granted (the platform asks about the first storage volume)
        ShadowEnvironment.addExternalDir("sd0")
        // Sets the all-files-access app op to allowed for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // A real file in the app's files folder, so the saved row points at a path that exists.
        val book = File(app.filesDir, "tale.epub").apply { writeText("epub") }
        // Only the document's name and path are given; the other two fields are null.
        runBlocking { db.savedDocumentDao.insertDocument(SavedDocument(null, "tale.epub", book.path, null)) }
        // the documents' loading (the documents home's DalreVoViewModel.startDocLoading) reads them into the repository
        val repository = (app as KodeinAware).kodein.direct.instance<LanvaRaRepository>()
        // Runs to completion here, so the screen finds the document already in the repository.
        runBlocking { repository.importFiles(app.contentResolver, null) }

        val screen = Robolectric.buildActivity(DalreVoProfileNewActivity::class.java).setup().get()
        // Idling the main looper runs the work posted during activity setup, so the first page is
        // attached by the time it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // "f0" is the tag the first page is found under.
        val page = screen.supportFragmentManager.findFragmentByTag("f0") as DalreVoMyProfileDocumentFragment
        val list = DataBindingUtil.getBinding<LinearRecyclerBinding>(page.requireView())!!.recyclerView
        awaitMain { list.adapter!!.itemCount == 1 }
        // The list is measured and laid out by hand because its rows exist only after layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the rows' bindings apply their listeners on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val reader = shadowOf(screen).nextStartedActivity
        assertEquals(EpubReaderActivity::class.java.name, reader.component!!.className)
        // The reader receives the file path itself under the key from getFileUriKey.
        assertEquals(book.path, reader.getStringExtra(EpubReaderActivity.getFileUriKey()))
    }
}
