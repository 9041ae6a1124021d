/*
 * Shows one list of documents, either recent or saved, chosen by the argument that newInstance
 * stores and onCreate reads back. onCreateView inflates the layout, builds the recycler and then
 * subscribes to the list from an activity-scoped view model. Each emission replaces the adapter
 * items while keeping the scroll position. The adapter and dialogs call back into this fragment to
 * open, rename, delete, share, save or pin a document. Deletion waits for a confirmation dialog,
 * which hands its Bundle back to onPositive.
 */
package app.lanvara.myprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.VeVeDomainAd
import app.databinding.LinearRecyclerBinding
import app.docs.dialog.DialogHelper as DialogUtils
import app.docs.dialog.DocOptionsDialog
import app.docs.dialog.RenameDialog
import app.docs.items.DocListItem
import app.docs.list.DocListAdapter
import listeners.DocActionListener
import app.helpers.ViewUtils
import app.helpers.hasPermission
import app.helpers.hasStoragePermission
import helpers.shareFile
import helpers.showToast
import app.helpers.showToastMessage
import app.storage.StorageUtils
import app.util3.AppDirectories
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ExternalPdfActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanvalix.DalreVoOViewModel
import java.io.File
import java.util.Locale

/**
 * One object serves as listener for adapter item actions, the confirm dialog and the options
 * dialog, so every callback reaches the same viewModel and adapter.
 */
class DalreVoMyProfileDocumentFragment : Fragment(), DocActionListener, DialogUtils.ConfirmDialogListener,
    DocOptionsDialog.DocOptionsListener {
    private lateinit var binding: LinearRecyclerBinding
    private lateinit var dalreVoAdapter: DocListAdapter
    private lateinit var viewModel: DalreVoOViewModel

    /**
     * Tags the delete confirmation so that onPositive acts only on that dialog's answer.
     */
    private val deleteRequestCode = 234

    /**
     * Request code for the launcher shortcut permission request made in onAddToHome.
     */
    private val shortcutRequestCode = 3654
    /**
     * Mirrors the file entries of the latest recent list and is rebuilt from scratch on every
     * emission.
     */
    private var recentDocs = arrayListOf<LanvaRaFile>()
    private var savedDocs = arrayListOf<LanvaRaFile>()

    /**
     * Any value other than "recent", including null from a missing argument key, selects the saved
     * list in observeDocuments.
     */
    private var docShowType: String? = "recent"

    /**
     * Set only when the recent list is observed, and passed to the options dialog so it knows
     * which list the document came from.
     */
    private var showingRecent = false

    companion object{
        /**
         * The key written here must match the one onCreate reads, or the fragment falls back to
         * its default.
         */
        fun newInstance(docType: String): DalreVoMyProfileDocumentFragment {
            val fragment = DalreVoMyProfileDocumentFragment()
            val args = Bundle()
            args.putString("arg_document_show_type", docType)
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * The saved flag decides whether the path is inserted into or removed from the store through
     * the view model.
     */
    override fun onToggleSave(path: LanvaRaFile, isSaved: Boolean) {
        if (isSaved) {
            markDocumentSaved(File(path.path))
            showToastMessage(requireContext(), "Document Saved.")
        } else {
            markDocumentUnsaved(File(path.path))
            showToastMessage(requireContext(), "Document Unsaved.")
        }
    }

    override fun onAddToHome(file: LanvaRaFile) {
        // The shortcut is added at once only when the permission is already held; otherwise the
        // code only makes the request.
        if (hasPermission(requireContext(),"com.android.launcher.permission.INSTALL_SHORTCUT")){
            addToHomeScreen(file)
        }else{
            requestPermissions(
                arrayOf("com.android.launcher.permission.INSTALL_SHORTCUT"),
                shortcutRequestCode
            )
        }
    }

    /**
     * Open Document
     */
    override fun onOpenDoc(path: LanvaRaFile) {
        openFile(File(path.path))
    }

    private fun addToHomeScreen(lanvaRaFile: LanvaRaFile) {
        // The extension and the format names are both lowercased, so "PDF" and "pdf" match the
        // same format, and any extension that matches none of the three gets the generic document
        // icon.
        val extension = lanvaRaFile.extension.lowercase(Locale.getDefault())

        val pdfFormat = AppDirectories.AuthOption.DocumentFormat.PDF.toString().lowercase(Locale.getDefault())
        val pptFormat = AppDirectories.AuthOption.DocumentFormat.PPTX.toString().lowercase(Locale.getDefault())
        val xlsFormat = AppDirectories.AuthOption.DocumentFormat.XLSX.toString().lowercase(Locale.getDefault())

        val drawableId = when {
            extension == pdfFormat -> R.drawable.ic_pdf_new
            extension == pptFormat -> R.drawable.ic_power_new
            extension == xlsFormat -> R.drawable.ic_excel_new
            else -> R.drawable.ic_doc_new
        }
        // Every shortcut targets ExternalPdfActivity whatever the file type; only the icon
        // differs.
        val fileUri = lanvaRaFile.path.toUri()
        DeepLinkRouter.addUriShortcut(requireContext(), fileUri, lanvaRaFile.name, ExternalPdfActivity::class.java, drawableId)
        showToastMessage(requireContext(), "Document Added to home screen.")
    }

    override fun onOptionForDocument(file: LanvaRaFile, position: Int) {
        //is in faq
        CoroutineScope(Dispatchers.IO).launch {
            val inFaq = viewModel.getCountByType(file.path) > 0

            withContext(Dispatchers.Main) {
                // The fragment may have been detached while the query ran, and requireContext
                // would throw in that case.
                if (!isAdded) return@withContext
                DocOptionsDialog.showOptionsDialog(file, requireContext(), this@DalreVoMyProfileDocumentFragment,
                    inFaq,position,showingRecent)
            }
        }
    }


    private fun restoreScrollState() {
        binding.recyclerView.layoutManager?.onRestoreInstanceState(viewModel.listState)
    }

    private fun saveScrollState() {
        // Stored in the activity-scoped view model, so the offset survives view recreation as well
        // as list replacement.
        val scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        viewModel.listState = scrollState
    }

    private fun setupRecycler() {
        //setup recycler view
        dalreVoAdapter = DocListAdapter(this, requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = dalreVoAdapter
    }

    /**
     * Observe Doc Elements
     */
    //todo:: make optimal
    private fun observeDocuments() {
        // Scoped to the activity, so fragments in the same activity share one view model and its
        // list state.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        // With no external storage dirs or no storage permission, the empty-state container is
        // shown and no observer is registered, so the list stays empty.
        if (StorageUtils.helper.getExternalStorageDirs(requireContext()).isEmpty() ||
            !requireContext().hasStoragePermission()
        ) {
            //show an error message that we could not load any documents.
            ViewUtils.show(binding.containerLayout)
            return
        }

        if (docShowType == "recent") {
            showingRecent = true
            // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so
            // binding is touched only while it is valid.
            viewModel.getRecentFiles().observe(viewLifecycleOwner) {list ->

                if (list == null) return@observe

                recentDocs.clear()
                // Only DocFileItem entries are copied; other kinds of list items are shown by the
                // adapter but not kept here.
                recentDocs.addAll(list.filterIsInstance(DocListItem.DocFileItem::class.java).map { it.file })

                // Capturing the state before replacing items and restoring it after keeps the user
                // at the same scroll offset.
                saveScrollState()
                dalreVoAdapter.replaceItems(list)
                restoreScrollState()

                //check and display status if nothing is there
                if (list.isEmpty()) {
                    ViewUtils.show(binding.containerLayout)
                } else {
                    ViewUtils.hide(binding.containerLayout)
                }
            }
        } else {
            // In this branch showingRecent stays false.
            viewModel.getSavedDocsList().observe(viewLifecycleOwner) {list ->
                if (list == null) return@observe

                savedDocs.clear()
                savedDocs.addAll(list.filterIsInstance(DocListItem.DocFileItem::class.java).map { it.file })

                saveScrollState()
                dalreVoAdapter.replaceItems(list)
                restoreScrollState()
                //check and display status if nothing is there
                if (list.isEmpty()) {
                    ViewUtils.show(binding.containerLayout)
                } else {
                    ViewUtils.hide(binding.containerLayout)
                }
            }

        }

    }

    /**
     * Open Every Document
     */
    override fun openFile(file: File) {
        // Open Documents on click
        if (file.extension != "epub") {
            // Every non-epub file goes to ThePdfActivity with request code 3453, so its result is
            // seen in onActivityResult; epub files open without a result.
            val intent = Intent(requireContext(), ThePdfActivity::class.java)
            intent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
            startActivityForResult(intent, 3453)
        } else {
            val intent = Intent(requireContext(), EpubReaderActivity::class.java).apply {
                putExtra(EpubReaderActivity.getFileUriKey(), file.path)
            }
            startActivity(intent)
        }
    }

    override fun onDeleteDoc(path: LanvaRaFile, position: Int) {
        // The document and its adapter position travel through the dialog and come back in
        // onPositive.
        val bundle = Bundle()
        bundle.putParcelable("document", path)
        bundle.putInt("position", position)
        DialogUtils.showConfirmDialog(
            requireContext(), this, deleteRequestCode, bundle,
            "Are you sure you want to delete this document."
        )
    }

    fun markDocumentSaved(file: File) {
        viewModel.insertDocument(file.path)
    }

    fun markDocumentUnsaved(file: File) {
        viewModel.unSaveDocument(file.path)
    }

    /**
     * Result outside fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from the document viewer finishes the host activity.
        if (requestCode == 3453) {
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }
    }

    override fun onRenameDoc(path: LanvaRaFile, position: Int) {

        val oldFile = File(path.path)
        // The new path is built from the parent directory, so a missing file or a file without a
        // parent ends here without a dialog.
        if (!oldFile.exists() || oldFile.parent == null) {
            return
        }

        RenameDialog.showInputDialog(
            requireContext(), oldFile.name,
            object : RenameDialog.RenameDialogListener {
                override fun onSubmit(newName: String) {
                    // The view model gets a copy, with the list filter from DalreVoActivity,
                    // defaulting to "recent" when that is null. The adapter row is then updated
                    // directly at the same position.
                    val updatedDoc = path.copy()
                    viewModel.renameFileInList(
                        updatedDoc, newName, "${oldFile.parent}/$newName",
                        DalreVoActivity.getDocFilter() ?: "recent"
                    )


                    dalreVoAdapter.renameItem(path, newName, "${oldFile.parent}/$newName", position)
                }
            },
            titleText = "Rename Document"
        )
    }

    override fun onShareDoc(path: LanvaRaFile) {
        shareFile(requireContext(), File(path.path))
    }

    /**
     * Doc Remove From FAQ
     */
    override fun onRemoveFromFaq(path: LanvaRaFile) {
        // The options entry named for FAQ removes the document from the recent list through the
        // view model.
        viewModel.removeDocFromRecent(path)
    }


    /**
     * Open Domain Links
     */
    override fun onVeVeAdClicked(veVeDomainAd: VeVeDomainAd) {
        // The ad URL becomes the intent data for the dashboard, together with the NO_QUERY_EXIT
        // flag.
        val intent = Intent(requireContext(), MainDashboardActivity::class.java).apply {
            data = Uri.parse(veVeDomainAd.url)
            putExtra("NO_QUERY_EXIT", true)
        }
        startActivity(intent)
    }

    /**
     * Delete Document
     */
    override fun onPositive(requestCode: Int, data: Bundle) {
        if (requestCode == deleteRequestCode) {
            // A bundle without the document ends the handler silently.
            val doc = data.getParcelable<LanvaRaFile>("document") ?: return
            val position = data.getInt("position")
            try {
                // The file is deleted on disk first; the store, adapter row and recentDocs change
                // only when delete returns true. Any exception is printed and swallowed, leaving
                // the list unchanged.
                if (File(doc.path).delete()) {
                    showToast(requireContext(), "Document deleted successfully.")

                    //remove from the store
                    viewModel.removeFile(File(doc.path))
                    dalreVoAdapter.removeItem(position)
                    recentDocs.remove(doc)

                } else {
                    showToast(requireContext(), "Document deletion failed.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Dialog Cancelled
     */
    override fun onNegative(requestCode: Int, data: Bundle) {

    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must be inflated before setupRecycler, and the adapter must exist before
        // observeDocuments, because observers call the lateinit dalreVoAdapter.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mag_doc_document_my_profile,
            container,
            false
        )
        setupRecycler()
        observeDocuments()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments, docShowType keeps its "recent" default.
        arguments?.let {
            docShowType = it.getString("arg_document_show_type")
        }
    }

}
