/*
 * Shows a searchable, sortable list of document files and handles the actions a user picks for
 * each document. onCreate reads the launching intent to choose the allowed extensions and the
 * title, then observes the view model's documents through DocObserver. The companion functions
 * build the visible list from the shared files, extensions and searchQuery fields and hand it to
 * the adapter. Deletion sends the file and its position through a confirmation dialog's Bundle to
 * onPositiveButtonClick. Adding a shortcut may hold the file in pendingFile until the permission
 * result arrives.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.quanetia.magtapp.databinding.ActivityDalreVoFileListBinding
import com.quanetia.magtapp.ui.base.activity.ScopedActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.adapter.DalreVoAdapter
import com.quanetia.magtapp.ui.dialog.DialogHelper
import com.quanetia.magtapp.ui.dialog.DocumentOptionsDialog
import com.quanetia.magtapp.util.DocRenderer
import com.quanetia.magtapp.util.ShortcutHelper
import com.quanetia.magtapp.util.hasPermission
import com.quanetia.magtapp.util.listener.DocCallbacks
import com.quanetia.magtapp.util.shareFile
import com.quanetia.magtapp.util.showMessage
import com.quanetia.magtapp.util.showToast

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * This instance is the listener for toolbar menu expansion, document callbacks, the options dialog
 * and the confirmation dialog, so each of them reports back here.
 */
class DalreVoFileListActivity : ScopedActivity(), KodeinAware, MenuItem.OnActionExpandListener, DocCallbacks,
    DocumentOptionsDialog.OptionsListener,
    DialogHelper.DialogCallback {


    /**
     * onCreate always replaces this default with the list chosen from the intent's doc_type, and
     * the companion filters test each file's lowercased extension against it.
     */
    var extensions: List<String> = listOf("pdf", "doc", "docx", "xlsx", "pptx")
    /**
     * The source list that both companion filters read from; a successful delete removes the file
     * from it.
     */
    var files: MutableList<LanvaRaFile> = mutableListOf()
    private lateinit var searchView: SearchView
    /**
     * An empty query means applySearchFilter shows files as they are, and applySortAndFilter's
     * startsWith check matches every name.
     */
    var searchQuery: String = ""
    private lateinit var binding: ActivityDalreVoFileListBinding
    /**
     * Holds the file whose shortcut waits on the permission request, because the result arrives in
     * a separate callback.
     */
    private var pendingFile: LanvaRaFile? = null
    override val kodein by kodein()
    private val viewModelFactory: DalreVoViewModelFactory by instance()
    /**
     * onRequestPermissionsResult ignores any result that does not carry this code.
     */
    private val PERMISSION_REQUEST_CODE = 3654
    /**
     * The adapter is built when the activity object is constructed, before onCreate, so the
     * companion functions can use it once they are given this instance.
     */
    private val adapter = DalreVoAdapter(this, this)

    private lateinit var viewModel: DalreVoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_file_list)

        // The activity closes if either storage permission is missing. finish only schedules the
        // close, so the setup below still runs for this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            finish()
        }

        binding.rvDalreVoList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvDalreVoList.adapter = adapter

        binding.includeToolbarDalrevo.toolbarCommon.inflateMenu(R.menu.toolbar_search_menu)
        binding.includeToolbarDalrevo.toolbarBack.setOnClickListener(ViewClickListener(binding.includeToolbarDalrevo.toolbarBack,this))
        binding.includeToolbarDalrevo.toolbarCommon.setOnMenuItemClickListener(MenuItemClickListener(this))

        val menu = binding.includeToolbarDalrevo.toolbarCommon.menu
        val searchMenuItem = menu.findItem(R.id.action_search)
        searchMenuItem.setOnActionExpandListener(this)
        val shareMenuItem = menu.findItem(R.id.action_share)
        val allMenuItem = menu.findItem(R.id.all_menu_container)
        // The menu is inflated from a shared resource, so each item's visibility is set here: the
        // share item is hidden, and the search item and the container item are shown.
        allMenuItem.isVisible = true
        shareMenuItem.isVisible = false
        searchMenuItem.isVisible = true
        binding.includeToolbarDalrevo.toolbarMainTitle.text = getString(R.string.mag_docs)

        binding.includeToolbarDalrevo.toolbarBack.setOnClickListener(BackClickListener(this))

        // The search menu item must define a SearchView action view, or this cast throws.
        searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = "Search Documents"
        searchView.requestFocus()
        searchView.setOnQueryTextListener(SearchTextListener(this))

        // All three extras may be null. A null doc_type falls to the else branch below, and a null
        // folder_name keeps the title chosen by that branch.
        val dataType = intent.getStringExtra("data_type")
        val docType = intent.getStringExtra("doc_type")
        val folderName = intent.getStringExtra("folder_name")
        // For example, "ppt" allows only pptx, "doc" allows both doc and docx, and any other
        // value, or none, allows all five extensions.
        extensions = when (docType) {
            "pdf" -> {
                binding.includeToolbarDalrevo.toolbarMainTitle.text = "PDF Files"
                listOf("pdf")
            }
            "xlsx" -> {
                binding.includeToolbarDalrevo.toolbarMainTitle.text = "Excel Files"
                listOf("xlsx")
            }
            "ppt" -> {
                binding.includeToolbarDalrevo.toolbarMainTitle.text = "Presentation Files"
                listOf("pptx")
            }
            "doc" -> {
                binding.includeToolbarDalrevo.toolbarMainTitle.text = "Document Files"
                listOf("doc", "docx")
            }
            else -> {
                binding.includeToolbarDalrevo.toolbarMainTitle.text = "All Files"
                listOf("pdf", "doc", "docx", "xlsx", "pptx")
            }
        }
        // A folder name, when present, overrides the type title set just above.
        if(folderName!=null){
            binding.includeToolbarDalrevo.toolbarMainTitle.text = folderName
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DalreVoViewModel::class.java)
        // The observer receives both intent values, so it can act on the data and document type
        // without reading the intent again.
        viewModel.getDocuments().observe(this, DocObserver(this, dataType, docType))


    }

    /**
     * Returning true lets the search item expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
        return true
    }

    /**
     * Returning true lets the search item collapse.
     */
    override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked, because a single permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingFile?.let { createHomeShortcut(it) }
                showToast(this, "Thanks for Giving Permission")
            } else {
                showToast(this, "Cannot add to home screen without permission.")
            }
            // The pending file is cleared whether or not permission was granted, so a later grant
            // cannot create a shortcut for a stale file.
            pendingFile = null
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onOptionForDocument(file: LanvaRaFile, position: Int) {
        // The saved-count lookup runs on the Default dispatcher, off the main thread. The dialog
        // is then shown back on Main, because UI work must run there.
        launch(Dispatchers.Default) {
            val cnt = viewModel.getSavedCount(file.path)
            // A count of 2 gives true and a count of 0 gives false, so the dialog opens already
            // marked when the path has been saved before.
            val isImportant = cnt > 0
            withContext(Dispatchers.Main) {
                DocumentOptionsDialog.show(file,this@DalreVoFileListActivity,this@DalreVoFileListActivity,isImportant, position, false)
            }
        }
    }

    override fun onDocumentSelected(path: LanvaRaFile) {
    }

    override fun onShareDocument(path: LanvaRaFile) {
        shareFile(this, File(path.path), "Share Document with your Friends")
    }

    fun createHomeShortcut(file: LanvaRaFile) {
        // The doc icon is the fallback. The lowercased extension is compared with each lowercased
        // DocType string, so "PDF" matches the pdf case, while an extension such as docx, which
        // matches none, keeps the doc icon.
        var id = R.drawable.ic_doc_icon
        when (file.extension.toLowerCase()) {
            DocRenderer.Filter.DocType.PDF.toString().toLowerCase() -> id = R.drawable.ic_pdf_icon
            DocRenderer.Filter.DocType.XLSX.toString().toLowerCase() -> id = R.drawable.ic_xls_icon
            DocRenderer.Filter.DocType.PPTX.toString().toLowerCase() -> id = R.drawable.ic_ppt_icon
        }
        // The shortcut stores the file path as a Uri and opens ExternalPdfActivity for every
        // document type, changing only the icon.
        ShortcutHelper.createShortcut(
            this,
            path = Uri.parse(file.path),
            title = file.name,
            cls = ExternalPdfActivity::class.java,
            icon = id
        )
        showToast(this, "Document Added to home screen.")
    }

    override fun onOpenDocument(path: LanvaRaFile) {
        openPdfViewer(File(path.path))
    }

    override fun openPdfViewer(file: File) {
        // The viewer receives the path, the extension and the name as separate extras. Any failure
        // while launching is printed and swallowed, so the list stays open.
        try {
            val intent = Intent(this, ThePdfActivity::class.java)
            intent.putExtra(ThePdfActivity.KEY_FILE_URI, file.path)
            intent.putExtra(ThePdfActivity.KEY_FILE_TYPE, file.extension)
            intent.putExtra(ThePdfActivity.KEY_FILE_NAME, file.name)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onAddToHomeScreen(file: LanvaRaFile) {
        // The shortcut is created at once when the launcher permission is held. Otherwise the file
        // waits in pendingFile and onRequestPermissionsResult completes the shortcut.
        if (hasPermission(this, "com.android.launcher.permission.INSTALL_SHORTCUT"))
            createHomeShortcut(file)
        else {
            pendingFile = file
            ActivityCompat.requestPermissions(
                this,
                arrayOf("com.android.launcher.permission.INSTALL_SHORTCUT"),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onDeleteDocument(path: LanvaRaFile, position: Int) {
        // The Bundle carries both the file and its list position through the dialog, so the delete
        // handler knows which row to remove.
        val bundle = Bundle()
        // LanvaRaFile is stored as a Parcelable, so it must stay Parcelable for this bundle to
        // reach onPositiveButtonClick.
        bundle.putParcelable("document", path)
        bundle.putInt("position", position)
        DialogHelper.show(
            this,
            this,
            DELETE_REQUEST_CODE,
            bundle,
            "Are you sure you want to delete this document."
        )
    }

    fun saveDocument(file: File) {
        // Only the path is passed to the view model.
        viewModel.saveDocument(file.path)
    }

    fun unsaveDocument(file: File) {
        viewModel.unsaveDocument(file.path)
    }

    override fun onSaveDocument(path: LanvaRaFile, isChecked: Boolean) {
        // A checked state saves the document, and an unchecked state unsaves it.
        if (isChecked) {
            saveDocument(File(path.path))
            showToast(this, "Saving Document.")
        } else {
            unsaveDocument(File(path.path))
            showToast(this, "Document Unsaved.")
        }
    }

    override fun onPositiveButtonClick(requestCode: Int, data: Bundle) {
        // Only the delete confirmation is handled here. Other request codes do nothing.
        if (requestCode == DELETE_REQUEST_CODE) {
            val file = data.getParcelable<Parcelable>("document") as LanvaRaFile
            val position = data.getInt("position")
            try {
                val fdelete = File(file.path)
                // The view model, the adapter row and the files list are updated only when the
                // file is actually removed from storage. A failed delete leaves all three
                // unchanged.
                if (fdelete.delete()) {
                    showMessage(this, "Document deleted successfully.")
                    viewModel.removeDocument(fdelete)
                    // The row is removed by the position recorded when the dialog opened, so it
                    // refers to the list as displayed at that moment.
                    adapter.removeItem(position)
                    files.remove(file)
                } else {
                    showMessage(this, "Document deletion failed.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNegativeButtonClick(requestCode: Int, data: Bundle) {

    }

    companion object {
        /**
         * Passed to DialogHelper and checked again in onPositiveButtonClick to tell delete
         * confirmations apart.
         */
        const val DELETE_REQUEST_CODE = 234
        /**
         * Both checks ignore case. For example, with the query "rep" and all extensions allowed,
         * "Report.pdf" comes first, "my_report.docx" comes second, and "notes.pdf" is left out.
         * With an empty query, files is passed on with no extension check.
         */
        fun applySearchFilter(self: DalreVoFileListActivity) {
            if (self.searchQuery != "") {
                // Names starting with the query come first, then names that only contain it.
                val listA =
                    self.files.filter {
                        self.extensions.indexOf(it.extension.toLowerCase()) > -1 && it.name.startsWith(self.searchQuery,true)
                    }
                val listB =
                    self.files.filter {
                        // The indexOf check against listA keeps names that both start with and
                        // contain the query from appearing twice.
                        self.extensions.indexOf(it.extension.toLowerCase()) > -1 && it.name.contains(self.searchQuery,true) && listA.indexOf(it) == -1
                    }
                self.adapter.setItems((listA + listB))
            } else {
                self.adapter.setItems(self.files)
            }
        }

        /**
         * This filter keeps only names that start with the query, not names that merely contain
         * it, before sorting.
         */
        fun applySortAndFilter(self: DalreVoFileListActivity, type: DocRenderer.Filter.SortOption) {
            var filteredList: List<LanvaRaFile> =
                self.files.filter {
                    self.extensions.indexOf(it.extension.toLowerCase()) > -1 && it.name.startsWith(
                        self.searchQuery,true
                    )
                }
            // Ids 1 to 3 choose SortComparator 0 to 2. Id 2 reverses that comparator's order, and
            // any other id keeps the filtered order.
            filteredList = when (type.id) {
                1 -> filteredList.sortedWith(SortComparator(0))
                2 -> {
                    filteredList.sortedWith(SortComparator(1))
                        .reversed()
                }
                3 -> filteredList.sortedWith(SortComparator(2))
                else -> filteredList
            }
            self.adapter.setItems(filteredList)
        }


    }


}
