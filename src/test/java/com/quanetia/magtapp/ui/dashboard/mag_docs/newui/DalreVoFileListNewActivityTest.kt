/*
 * Robolectric tests of the document folder list: opening, renaming, saving and deleting a document
 * from its row. openFolderList resets the database, points the app at the local backend, grants
 * all-files access and starts the folder screen. It then fills the list in one of two ways:
 * directly through the adapter, or, with fromDevice, by importing through DeviceDocuments, a stub
 * media-store provider that lists filesDir/Download. Afterwards it measures and lays out the
 * RecyclerView and idles the main looper, so row view holders exist and carry their listeners.
 * Each test makes its PDF with document() first, and tests that import register DeviceDocuments
 * under the MediaStore authority before opening the list.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocCardBinding2
import app.docs.items.DocListItem
import app.docs.list.DocListAdapter
import app.network.awaitMain
import app.network.startBackend
import app.repository.LanvaRaRepository
import app.storage.DocFileUtils
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import testsupport.freshDatabase
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DalreVoFileListNewActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * A folder's list (as the folder screen opens it) showing one document; fromDevice: the
     * documents as the documents home loads them from the device's media store.
     */
    private fun openFolderList(doc: File, fromDevice: Boolean = false): Pair<DalreVoFileListNewActivity, RecyclerView> {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // all-files access granted (the platform asks about the first storage volume)
        ShadowEnvironment.addExternalDir("sd0")
        // Sets the MANAGE_EXTERNAL_STORAGE app-op to allowed for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // doc_type carries the folder's path, and folder_name is the text the toolbar title shows,
        // as the first test checks.
        val intent = Intent(app, DalreVoFileListNewActivity::class.java).putExtra("data_type", "folder")
            .putExtra("doc_type", doc.parent).putExtra("folder_name", "Downloads")
        val activity = Robolectric.buildActivity(DalreVoFileListNewActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        // With fromDevice, the repository's import reads the content resolver, which reaches
        // DeviceDocuments. Otherwise a single DocFileItem for the given file goes straight into
        // the adapter.
        if (fromDevice) runBlocking { (app as MagtappApplication).kodein.direct.instance<LanvaRaRepository>().importFiles(app.contentResolver, null) }
        else (list.adapter as DocListAdapter).replaceItems(listOf(DocListItem.DocFileItem(DocFileUtils.createDocsFile(doc, false))))
        // An exact 1080x1920 measure and layout makes the RecyclerView create and bind its visible
        // holders. Without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the rows' bindings apply their listeners on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity to list
    }

    /** The device's media store: the files of the app's Download folder. */
    class DeviceDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf("_data")).apply { File(context!!.filesDir, "Download").listFiles()!!.forEach { addRow(arrayOf(it.path)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Creates filesDir/Download if needed, the same folder DeviceDocuments lists, and writes a
     * short PDF header so the file exists and is not empty.
     */
    private fun document(name: String) = File(File(app.filesDir, "Download").apply { mkdirs() }, name).apply { writeText("%PDF-1.4") }

    @Test
    fun aTappedDocumentOpensInItsReader() {
        val pdf = document("notes.pdf")
        val (activity, list) = openFolderList(pdf)
        assertEquals("Downloads", activity.findViewById<TextView>(R.id.toolbar_main_title).text.toString())
        // Row 0 is the only document. Its click starts the PDF reader with the path and the type
        // pdf as extras.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ThePdfActivity::class.java.name, reader.component!!.className)
        assertEquals(pdf.path, reader.getStringExtra(ThePdfActivity.EXTRA_FILE_PATH))
        assertEquals("pdf", reader.getStringExtra(ThePdfActivity.KEY_FILE_TYPE))
        // an epub goes to the EPUB reader, a file that is gone only says so
        activity.openFile(File(pdf.parent, "book.epub"))
        val epub = shadowOf(activity).nextStartedActivity
        assertEquals("com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity", epub.component!!.className)
        assertEquals(File(pdf.parent, "book.epub").path, epub.getStringExtra("fileUri"))
        // Deleting the file leaves its row in the list, so the next tap finds no file and only a
        // toast follows.
        pdf.delete()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("File Not Found.", ShadowToast.getTextOfLatestToast())
    }

    // A document renamed from its options is renamed on the device, so a search finds it and it opens.
    @Test
    fun aRenamedDocumentIsFoundBySearchAndOpens() {
        val pdf = document("old.pdf")
        // Must come before openFolderList, so that the import queries this stub.
        Robolectric.setupContentProvider(DeviceDocuments::class.java, MediaStore.AUTHORITY)
        val (activity, list) = openFolderList(pdf, fromDevice = true)
        // The row binding's likeIcon is the control that opens the document's options dialog.
        DataBindingUtil.getBinding<DocCardBinding2>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.likeIcon!!.performClick()
        // The options dialog appears only after an asynchronous lookup, so the test waits for its
        // rename entry.
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_dialog_rename_doc) != null }
        // Every step reads the latest dialog: the rename entry brings up a name dialog holding
        // etFileName and tvSubmitText.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_rename_doc).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etFileName).setText("new.pdf")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSubmitText).performClick()
        // Runs the main-thread work queued by the submit before the search starts.
        shadowOf(Looper.getMainLooper()).idle()

        // The search view is the action view of the toolbar's search menu item.
        val search = activity.findViewById<Toolbar>(R.id.toolbar_common).menu.findItem(R.id.action_search).actionView as SearchView
        // Passing true submits the query instead of only changing the text.
        search.setQuery("new", true)
        // Waits until the filtered list holds exactly one document and has bound its row.
        awaitMain { (list.adapter as DocListAdapter).itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The reader receives the new name inside the original folder.
        assertEquals(File(pdf.parent, "new.pdf").path, shadowOf(activity).nextStartedActivity.getStringExtra(ThePdfActivity.EXTRA_FILE_PATH))
    }

    // A document saved from its options joins the saved documents, and unsaving it takes it out again.
    @Test
    fun aSavedDocumentIsListedAsSavedUntilUnsaved() {
        val pdf = document("old.pdf")
        Robolectric.setupContentProvider(DeviceDocuments::class.java, MediaStore.AUTHORITY)
        val (_, list) = openFolderList(pdf, fromDevice = true)
        // getRecentFiles is the saved documents LiveData, and it is read again after each toggle.
        val saved = (app as MagtappApplication).kodein.direct.instance<LanvaRaRepository>().getRecentFiles()
        // Opens the options again each time. Waiting for a dialog that is not identical to the
        // previous one skips the stale dialog from the last round.
        fun tapSaveOption(expected: String) {
            val before = ShadowDialog.getLatestDialog()
            DataBindingUtil.getBinding<DocCardBinding2>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.likeIcon!!.performClick()
            awaitMain { ShadowDialog.getLatestDialog() !== before }
            val option = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_save_doc)
            // The option's label follows the current saved state, so it also checks that state
            // before the tap.
            assertEquals(expected, option.text.toString())
            option.performClick()
        }
        tapSaveOption("Save Document")
        // The saved list must hold exactly this document's path.
        awaitMain { saved.value!!.map { it.path } == listOf(pdf.path) }
        tapSaveOption("Unsave Document")
        awaitMain { saved.value!!.isEmpty() }
    }

    @Test
    fun deletingFromTheOptionsRemovesTheDocument() {
        val pdf = document("old.pdf")
        // Filled through the adapter, with no stub provider.
        val (activity, list) = openFolderList(pdf)
        // the row's more button opens the document's options once its saved state is looked up
        DataBindingUtil.getBinding<DocCardBinding2>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.likeIcon!!.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_dialog_delete_doc) != null }
        val options = ShadowDialog.getLatestDialog()
        // A document that was never saved offers Save.
        assertEquals("Save Document", options.findViewById<TextView>(R.id.tv_dialog_save_doc).text.toString())
        options.findViewById<View>(R.id.tv_dialog_delete_doc).performClick()
        // popupYes confirms in the follow-up dialog. The lines below assert the deletion without
        // waiting.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popupYes).performClick()
        assertFalse(pdf.exists())
        assertEquals("Document deleted successfully.", ShadowToast.getTextOfLatestToast())
        // The row is removed from the adapter too, leaving it empty.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
