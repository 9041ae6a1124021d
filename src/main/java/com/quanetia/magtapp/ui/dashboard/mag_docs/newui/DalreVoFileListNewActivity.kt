/*
 * Lists document files of the types chosen by intent extras and lets the user search, sort and act
 * on each one: open, delete, rename, share, save, or pin it to the home screen. Files reach the
 * screen through the view model's docsLiveData, whose observer keeps the matching new files in
 * documents and appends them to the adapter. Search and sort rebuild their list from documents,
 * pass it through getListWithAds on an IO thread and replace the adapter items on the main thread.
 * Dialogs and the permission request report back through the listener callbacks below, carrying
 * the file and its adapter position.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.quanetia.magtapp.ui.dashboard.mag_docs.ExternalPdfActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.docs.list.DocListAdapter
import app.ads.VeVeDomainAd
import app.base.BaseActivity
import app.databinding.ListCardBinding
import app.docs.dialog.DialogHelper as ConfirmDialog
import app.docs.dialog.DocOptionsDialog
import app.docs.dialog.RenameDialog
import app.helpers.hasPermission
import helpers.hide
import helpers.shareFile
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import app.docs.items.DocListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.DocActionListener
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppDirectories.AuthOption.DocumentFormat
import app.util3.AppDirectories.AuthOption.SortOrder
import app.util3.DeepLinkRouter
import app.util3.StorageAccess
import com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity
import lanvalix.DalreVoViewModel
import lanvalix.DalreVoViewModelFactory
import java.io.File
import java.util.Locale

class DalreVoFileListNewActivity : BaseActivity(), KodeinAware,
    MenuItem.OnActionExpandListener, DocActionListener, DocOptionsDialog.DocOptionsListener,
    ConfirmDialog.ConfirmDialogListener {


    /**
     * Keys and a request code shared between this screen, the code that starts it and the dialogs
     * it opens.
     */
    companion object {
        /**
         * Passed to ConfirmDialog together with the file; onPositive acts only when this same code
         * comes back.
         */
        private const val DELETE_REQUEST_CODE = 234
        private const val OPEN_SEARCH_ARG = "arg_open_search"
        private const val OPEN_VOICE_SEARCH_ARG = "arg_open_voice_search"

        /** Asks for text documents only (the documents home's starter puts it). */
        const val EXTRA_ONLY_TXT = "arg_only_txt"

        /**
         * Starters put a true boolean under this key to have the search field open already
         * expanded.
         */
        fun getOpenSearchKey(): String {
            return OPEN_SEARCH_ARG
        }

        /**
         * A true boolean under this key makes onCreate launch speech recognition at once.
         */
        fun getOpenVoiceSearchKey(): String {
            return OPEN_VOICE_SEARCH_ARG
        }
    }

    private lateinit var binding: ListCardBinding

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: DalreVoViewModelFactory by instance()
    private lateinit var viewModel: DalreVoViewModel
    private lateinit var docListAdapter: DocListAdapter

    /**
     * Lowercase extensions a file must have to be listed, searched or sorted; loadDocumentsForType
     * replaces this default before any list arrives.
     */
    var allowedExtensions: List<String> = listOf("pdf", "doc", "docx", "xlsx", "pptx")
        private set

    /**
     * Master list of every file shown so far; search and sort read it, the docsLiveData observer
     * grows it and a confirmed delete shrinks it.
     */
    private var documents: MutableList<LanvaRaFile> = ArrayList()

    /**
     * An empty value means no filter, in which case searchFileList shows every entry of documents
     * as it stands.
     */
    private var searchQuery: String = ""
    /**
     * Ties the home-screen permission request to its answer in onRequestPermissionsResult.
     */
    private val homeScreenRequestCode = 3654
    private var searchView: SearchView? = null
    /**
     * Holds the file that is waiting for the shortcut permission so it can be pinned once the
     * answer arrives; it is cleared after each answer.
     */
    private var pendingFile: LanvaRaFile? = null


    /**
     * The icon follows the lowercased extension compared with the lowercase string form of the
     * DocumentFormat constants, so "Report.PPTX" gets ic_power_new, while doc, docx, epub and txt
     * all fall to ic_doc_new. The shortcut opens the file's path URI in ExternalPdfActivity
     * whatever its type.
     */
    private fun addToHomeScreen(file: LanvaRaFile) {
        val extension = file.extension.lowercase()
        val icon = when (extension) {
            DocumentFormat.PDF.toString().lowercase(Locale.ROOT) -> R.drawable.ic_pdf_new
            DocumentFormat.PPTX.toString().lowercase(Locale.ROOT) -> R.drawable.ic_power_new
            DocumentFormat.XLSX.toString().lowercase(Locale.ROOT) -> R.drawable.ic_excel_new
            else -> R.drawable.ic_doc_new
        }
        val uri = file.path.toUri()
        DeepLinkRouter.addUriShortcut(
            this,
            uri,
            file.name,
            ExternalPdfActivity::class.java,
            icon
        )
        showToastMessage(
            this,
            "Document Added to home screen."
        )
    }

    /**
     * Expands the search field after a 500 ms delay posted on the main looper rather than at once;
     * searchView is set by setupToolbar, which onCreate calls first.
     */
    private fun handleOpenSearchExtra() {
        val openSearch = getOpenSearchKey()
        if (intent.hasExtra(openSearch) && intent.getBooleanExtra(openSearch, false)) {
            Handler(Looper.getMainLooper()).postDelayed({ searchView?.isIconified = false }, 500L)
        }
    }

    private fun startVoiceSearchIfRequested() {
        val voiceSearch = getOpenVoiceSearchKey()
        if (intent.hasExtra(voiceSearch) && intent.getBooleanExtra(voiceSearch, false)) {
            startVoiceRecognition()
        }
    }

    /**
     * On Android 11 or later only all-files access counts; before that, both read and write
     * external storage must be granted.
     */
    private fun hasStoragePermission(): Boolean {
        return if (StorageAccess.isAndroid11OrLater()) {
            StorageAccess.hasAllFilesAccess()
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.layoutManager = layoutManager

        // The activity is passed as both arguments, so adapter events come back to this class's
        // DocActionListener methods.
        docListAdapter = DocListAdapter(this, this)
        binding.rvDocuments.adapter = docListAdapter
    }

    /**
     * An empty query returns all of documents without the extension check. Otherwise, with query
     * "re" and files report.pdf, care.pdf and redo.txt (txt not allowed), the prefix pass keeps
     * report.pdf and the second pass adds care.pdf while skipping names already kept, giving
     * [report.pdf, care.pdf].
     */
    private fun searchFileList() {
        // Names starting with the query come first, followed by names that only contain it
        val filteredFinal = if (searchQuery == "") {
            documents.toList()
        } else {
            val filteredByExtensionAndName = documents.filter {
                allowedExtensions.indexOf(it.extension.lowercase()) > -1 &&
                        it.name.startsWith(
                            searchQuery,
                            ignoreCase = true
                        )
            }
            val list = documents.filter {
                allowedExtensions.indexOf(it.extension.lowercase()) > -1 &&
                        it.name.contains(
                            searchQuery,
                            ignoreCase = true
                        ) &&
                        filteredByExtensionAndName.indexOf(it) == -1
            }
            filteredByExtensionAndName.plus(list)
        }

        // getListWithAds runs on the IO dispatcher and only the adapter update switches back to
        // Main; launchWhenStarted holds the work until the activity is at least started.
        lifecycleScope.launchWhenStarted {
            launch(Dispatchers.IO) {
                val items = viewModel.getListWithAds(filteredFinal)
                withContext(Dispatchers.Main) {
                    docListAdapter.replaceItems(items)
                }
            }
        }
    }

    /**
     * Sets the title and allowedExtensions from docType, then subscribes to docsLiveData; dataType
     * decides whether the observer filters by extension or by path text.
     */
    private fun loadDocumentsForType(docType: String, dataType: String, folderName: String?) {
        allowedExtensions = when (docType) {
            "pdf" -> {
                binding.includedHeader.tvTitle.text = "PDF Files"
                listOf("pdf")
            }
            "doc" -> {
                binding.includedHeader.tvTitle.text = "Document Files"
                listOf("doc", "docx")
            }
            "xlsx" -> {
                binding.includedHeader.tvTitle.text = "Excel Files"
                listOf("xlsx")
            }
            "ppt" -> {
                binding.includedHeader.tvTitle.text = "Presentation Files"
                // "ppt" maps to pptx only, so .ppt files are not listed under it.
                listOf("pptx")
            }
            else -> {
                // Any other docType, including one that matches nothing above, lists all five
                // office formats plus epub.
                binding.includedHeader.tvTitle.text = "All Files"
                listOf("pdf", "doc", "docx", "xlsx", "pptx", "epub")
            }
        }
        // A folder name, when given, replaces the type title set just above.
        folderName?.let {
            binding.includedHeader.tvTitle.text = it
        }
        // The text-only extra wins over docType, leaving txt as the only allowed extension.
        if (intent.getBooleanExtra(EXTRA_ONLY_TXT, false)) {
            allowedExtensions = listOf("txt")
        }

        // viewModel is created here, so it exists only once onCreate has reached this call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoViewModel::class.java)
        // Null emissions are ignored; any non-null one, even an empty list, hides cardView.
        viewModel.docsLiveData.observe(this, Observer { list ->
            list ?: return@Observer

            binding.cardView.hide()

            if (list.isEmpty()) binding.container.show()
            else binding.container.hide()

            // An empty list shows the container and leaves documents and the adapter untouched.
            if (list.isEmpty()) return@Observer

            // Only files not yet in documents pass (compared by equality), so a repeated emission
            // of the same list adds nothing twice. Ad items always pass. This branch lowercases the
            // extension before comparing it.
            if (dataType == "document") {
                val newItems = list.filter {
                    (it is DocListItem.DocFileItem &&
                            allowedExtensions.indexOf(it.file.extension.lowercase()) != -1 &&
                            documents.indexOf(it.file) == -1) || it is DocListItem.DocAdItem
                }
                val fileItems = newItems.filterIsInstance<DocListItem.DocFileItem>().map { it.file }
                documents.addAll(fileItems)

                // When no file has ever been accepted, ad items are not appended on their own.
                val listToAppend = if (documents.isEmpty()) emptyList() else newItems
                docListAdapter.appendItems(listToAppend)
            } else {
                // Here docType is matched as plain text anywhere in the path, and
                // allowedExtensions is not consulted: with docType "pdf",
                // "/Download/pdfs/notes.docx" passes while "/Download/a.PDF" does not.
                val newItems = list.filter {
                    (it is DocListItem.DocFileItem &&
                            it.file.path.contains(docType) &&
                            documents.indexOf(it.file) == -1) || it is DocListItem.DocAdItem
                }
                val fileItems = newItems.filterIsInstance<DocListItem.DocFileItem>().map { it.file }
                documents.addAll(fileItems)
                val listToAppend = if (documents.isEmpty()) emptyList() else newItems
                docListAdapter.appendItems(listToAppend)
            }

            // The container is shown or hidden based on documents rather than this emission, so an
            // emission carrying only known files keeps the list visible.
            if (documents.isEmpty()) {
                binding.container.show()
            } else {
                binding.container.hide()
            }
        })
    }

    /**
     * Sorts only allowed files whose names start with the current query, so contains-only matches
     * shown by searchFileList drop out; an empty query keeps every allowed file.
     */
    private fun sortListBy(sortBy: SortOrder) {
        val filteredByExtensionAndName = documents.filter {
            allowedExtensions.indexOf(it.extension.lowercase()) > -1 &&
                    it.name.startsWith(
                        searchQuery,
                        ignoreCase = true
                    )
        }
        // Branches on the numeric SortOrder value: 1 and 6 order by name ascending and descending,
        // 3 and 2 by size ascending and descending, 4 puts the newest modified first, 5 the oldest
        // first, and any other value keeps document order.
        val data = when (sortBy.value) {
            1 -> {
                // String.compareTo is case-sensitive, so "Zeta.pdf" sorts before "alpha.pdf".
                filteredByExtensionAndName.sortedWith { p0, p1 -> p0.name.compareTo(p1.name) }
            }
            6 -> {
                filteredByExtensionAndName.sortedWith { p0, p1 ->
                    p1.name.compareTo(p0.name)
                }
            }
            // File.length() gives 0 for a missing file, so such entries sort as the smallest.
            3 -> {
                filteredByExtensionAndName.sortedWith { p0, p1 ->
                    File(p0.path).length()
                        .compareTo(File(p1.path).length())
                }
            }
            // Sorted ascending and then reversed, so files of equal size end up in the reverse of
            // their ascending order.
            2 -> {
                filteredByExtensionAndName.sortedWith { p0, p1 ->
                    File(
                        p0.path
                    ).length().compareTo(File(p1.path).length())
                }.reversed()
            }
            // p1 and p0 are swapped in the comparison, which puts the latest lastModified first.
            4 -> {
                filteredByExtensionAndName.sortedWith { p0, p1 ->
                    File(
                        p1.path
                    ).lastModified().compareTo(File(p0.path).lastModified())
                }
            }
            5 -> {
                filteredByExtensionAndName.sortedWith { p0, p1 ->
                    File(
                        p0.path
                    ).lastModified().compareTo(File(p1.path).lastModified())
                }
            }
            else -> {
                filteredByExtensionAndName
            }
        }

        lifecycleScope.launchWhenStarted {
            launch(Dispatchers.IO) {
                val items = viewModel.getListWithAds(data)
                withContext(Dispatchers.Main) {
                    docListAdapter.replaceItems(items)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.includedHeader.toolbar.inflateMenu(R.menu.toolbar_search_menu)

        val backButton = binding.includedHeader.ivBack
        backButton.setOnClickListener {
            finish()
        }

        // Returns true for every item, so clicks are consumed even for ids that have no branch.
        binding.includedHeader.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.sort_by_name_asc -> {
                    sortListBy(SortOrder.SORT_BY_NAME)
                }
                R.id.sort_by_name_desc -> {
                    sortListBy(SortOrder.SORT_BY_NAME_DESC)
                }
                R.id.sort_by_small_to_big -> {
                    sortListBy(SortOrder.SORT_BY_SMALL_TO_BIG)
                }
                R.id.sort_by_big_to_small -> {
                    sortListBy(SortOrder.SORT_BY_BIG_TO_SMALL)
                }
                R.id.sort_by_mod_time_rev -> {
                    sortListBy(SortOrder.SORT_BY_MOD_TIME_LAST)
                }
                R.id.sort_by_mod_time -> {
                    sortListBy(SortOrder.SORT_BY_MOD_TIME_RECENT)
                }
            }
            true
        }
        val searchItem = binding.includedHeader.toolbar.menu.findItem(R.id.action_search)

        searchItem.setOnActionExpandListener(this)
        // Share is hidden here; sharing goes per file through onShareDoc.
        binding.includedHeader.toolbar.menu.findItem(R.id.action_share).apply {
            isVisible = false
        }

        binding.includedHeader.toolbar.menu.findItem(R.id.all_menu_container).apply { isVisible = true }
        searchItem.isVisible = true

        // loadDocumentsForType runs after this in onCreate and overwrites the title.
        binding.includedHeader.tvTitle.text = getString(R.string.mag_docs)
        // Replaces the back listener set above; both just call finish.
        binding.includedHeader.ivBack.setOnClickListener {
            finish()
        }

        searchView = searchItem.actionView as SearchView
        searchView?.apply {
            queryHint = "Search Documents"
            requestFocus()
            // Each keystroke and each submit reruns searchFileList with the new text; returning
            // false leaves the SearchView's own handling in place.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    searchQuery = newText
                    searchFileList()
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    searchQuery = query
                    searchFileList()
                    return false
                }
            })
        }
    }

    /**
     * Request code 1200 here must match the check in onActivityResult. resolveActivity returns
     * null when no app can handle speech recognition, and a toast is shown instead.
     */
    private fun startVoiceRecognition() {
        val voice = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        voice.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        voice.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        if (voice.resolveActivity(packageManager) != null) {
            startActivityForResult(voice, 1200)
        } else {
            showToastMessage(
                this,
                "This feature is not available in Your device"
            )
        }
    }

    /**
     * Any extension other than exactly "epub" opens in ThePdfActivity with path, extension and
     * name; epub files go to EpubReaderActivity with the path alone. Exceptions from starting
     * either activity are printed and otherwise swallowed.
     */
    override fun openFile(file: File) {
        try {
            if (file.extension != "epub") {
                val intent = Intent(this, ThePdfActivity::class.java)
                intent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
                intent.putExtra(
                    ThePdfActivity.KEY_FILE_TYPE,
                    file.extension
                )
                intent.putExtra(ThePdfActivity.KEY_FILE_NAME, file.name)
                startActivity(intent)
            } else {
                val intent = Intent(this, EpubReaderActivity::class.java)
                intent.putExtra(
                    EpubReaderActivity.getFileUriKey(),
                    file.path
                )
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The file and its position travel in the bundle so onPositive can delete the same entry once
     * the user confirms.
     */
    override fun onDeleteDoc(path: LanvaRaFile, position: Int) {
        val args = Bundle()
        args.putParcelable("document", path)
        args.putInt("position", position)

        ConfirmDialog.show(
            this,
            this,
            DELETE_REQUEST_CODE,
            args,
            "Are you sure you want to delete this document."
        )
    }

    /**
     * The saved count is read on a background dispatcher and the dialog is shown back on Main.
     * isSaved is true when the path has at least one saved record, and the chosen action returns
     * through onToggleSave.
     */
    override fun onOptionForDocument(file: LanvaRaFile, position: Int) {
        launch(Dispatchers.Default) {
            val isSaved = viewModel.countDocuments(file.path) > 0
            withContext(Dispatchers.Main) {
                DocOptionsDialog.showOptionsDialog(
                    file, this@DalreVoFileListNewActivity,
                    this@DalreVoFileListNewActivity, isSaved, position
                )
            }
        }
    }

    fun saveDocument(file: File) {
        viewModel.insertDocument(file.path)
    }

    /**
     * Does nothing unless the file exists and has a parent folder. The new path joins the parent
     * and the typed name as given, so renaming /sdcard/Docs/a.pdf to b.pdf yields
     * /sdcard/Docs/b.pdf, and no extension is added. Both the view model and the adapter row at
     * position are updated.
     */
    override fun onRenameDoc(path: LanvaRaFile, position: Int) {
        val oldFile = File(path.path)
        if (oldFile.exists() && oldFile.parent != null) {
            RenameDialog.showInputDialog(
                this,
                oldFile.name,
                object : RenameDialog.RenameDialogListener {
                    override fun onSubmit(newName: String) {
                        viewModel.renameFileInList(
                            file = path.copy(),
                            newName = newName,
                            newPath = oldFile.parent + "/" + newName,
                            fileType = "all"
                        )
                        docListAdapter.renameItem(
                            path,
                            newName,
                            oldFile.parent + "/" + newName,
                            position
                        )
                    }
                },
                titleText = "Rename Document"
            )
        }
    }

    /**
     * Opens the dashboard with the ad's URL as intent data and NO_QUERY_EXIT set to true.
     */
    override fun onVeVeAdClicked(veVeDomainAd: VeVeDomainAd) {
        val intent = Intent(this, MainDashboardActivity::class.java).apply {
            data = veVeDomainAd.url.toUri()
            putExtra("NO_QUERY_EXIT", true)
        }
        startActivity(intent)
    }

    fun unsaveDocument(file: File) {
        viewModel.unSaveDocument(file.path)
    }

    override fun onShareDoc(path: LanvaRaFile) {
        shareFile(
            this,
            File(path.path)
        )
    }

    /**
     * The first recognizer result is pasted and submitted, which fires onQueryTextSubmit and so
     * searchFileList; the field is expanded first and focus is cleared after. An empty results
     * list throws on get(0) and ends in the catch toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1200 && resultCode == RESULT_OK && data != null) {
            try {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val text = result?.get(0)
                if (text != null) {
                    searchView?.apply {
                        isIconified = false
                        setQuery(text, true)
                        clearFocus()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The first back press collapses an expanded search field; only the next one leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (searchView != null && !searchView!!.isIconified) {
            searchView?.isIconified = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_file_list_new)
        // finish() only schedules the close; the rest of onCreate still runs.
        if (!hasStoragePermission()) {
            // storage permissions not granted, finish the activity
            this.finish()
        }
        // Set up the RecyclerView
        setupRecyclerView()

        // Set up the searchView and Menu item
        setupToolbar()

        // Set up the widgets from intent data
        val dataType = intent.getStringExtra("data_type") ?: return
        // A missing data_type or doc_type returns from onCreate here, skipping
        // loadDocumentsForType (and with it the view model), the search extras and the tracking
        // event. The adapter and toolbar set up above must already exist, since the observer and
        // the search extras use them.
        val docType = intent.getStringExtra("doc_type") ?: return
        val folderName = intent.getStringExtra("folder_name")
        loadDocumentsForType(docType, dataType, folderName)

        // Expand the searchView if intent extra value given
        handleOpenSearchExtra()

        // Start voice search if requested
        startVoiceSearchIfRequested()

        MagtappApplication.trackEvent("mag_doc_file_list")

    }

    /**
     * Only the home-screen request code is handled here. A grant pins pendingFile if one is held,
     * and pendingFile is cleared after either answer.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == homeScreenRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val file = pendingFile
                if (file != null) addToHomeScreen(file)
                showToastMessage(
                    this,
                    "Thanks for Giving Permission"
                )
            } else {
                showToastMessage(
                    this,
                    "Cannot add to home screen without permission."
                )
            }
            pendingFile = null
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The list changes only when File.delete() returns true; then the view model, the adapter row
     * at the saved position and documents are updated in that order. A bundle without the file
     * returns silently.
     */
    override fun onPositive(requestCode: Int, data: Bundle) {
        if (requestCode == DELETE_REQUEST_CODE) {
            val documentPath =
                data.getParcelable<LanvaRaFile>("document") ?: return
            val position = data.getInt("position")
            try {
                if (File(documentPath.path).delete()) {
                    showToast(this, "Document deleted successfully.")
                    viewModel.deleteFile(File(documentPath.path))
                    docListAdapter.removeItem(position)
                    documents.remove(documentPath)
                } else showToast(this, "Document deletion failed.")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onOpenDoc(path: LanvaRaFile) {
        openFile(File(path.path))
    }

    /**
     * save comes from the options dialog; true stores the path through the view model and false
     * removes it.
     */
    override fun onToggleSave(path: LanvaRaFile, save: Boolean) {
        if (save) {
            saveDocument(File(path.path))
            showToastMessage(
                this,
                "Saving Document."
            )
        } else {
            unsaveDocument(File(path.path))
            showToastMessage(
                this,
                "Document Unsaved."
            )
        }
    }

    /**
     * Pins the file at once when the launcher permission is held; otherwise the file waits in
     * pendingFile until onRequestPermissionsResult.
     */
    override fun onAddToHome(file: LanvaRaFile) {
        if (hasPermission(this, "com.android.launcher.permission.INSTALL_SHORTCUT")) {
            addToHomeScreen(file)
        } else {
            pendingFile = file
            ActivityCompat.requestPermissions(
                this,
                arrayOf("com.android.launcher.permission.INSTALL_SHORTCUT"),
                homeScreenRequestCode
            )
        }
    }

    /**
     * Cancelling the delete leaves both the file and the list as they are.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {}

    /**
     * Returning true lets the search item expand; the collapse handler below lets it collapse.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        return true
    }

    override fun onRemoveFromFaq(path: LanvaRaFile) {

    }

}
