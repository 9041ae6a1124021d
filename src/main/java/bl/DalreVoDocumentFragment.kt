/*
 * Lists documents found on external storage and routes the user's actions on them. Loading starts
 * only when storage access is already held: at view creation, after the legacy read/write request
 * (code 123), or on return from the all-files-access settings screen (code 1234). An
 * activity-scoped DalreVoOViewModel does the loading, and its LiveData refills both the adapter
 * and a local `documents` list. List actions arrive here through listener callbacks. Deletion is
 * two-step: a confirm dialog carries the document and position in a Bundle back to `onPositive`.
 * Adding a shortcut may wait on a permission request, with `pendingFile` holding the target in
 * between.
 */
package bl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageGridBinding
import app.docs.dialog.DialogHelper
import app.docs.dialog.DocOptionsDialog
import app.docs.dialog.RenameDialog
import app.docs.list.DocListAdapter
import app.helpers.hasPermission
import helpers.hide
import helpers.shareFile
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import app.storage.StorageUtils
import app.util3.AppDirectories
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity
import app.util3.StorageAccess
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoFolderViewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ExternalPdfActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoFileListNewActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.docs.items.DocListItem
import app.docs.items.DocListItem.DocFileItem
import app.ads.VeVeDomainAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanvalix.DalreVoOViewModel
import java.io.File
import listeners.DocActionListener

/**
 * Acts as the adapter's action listener, the options dialog's listener and the confirm dialog's
 * listener, so callbacks from all three land on this instance.
 */
class DalreVoDocumentFragment : Fragment(), DocActionListener,
    DocOptionsDialog.DocOptionsListener, DialogHelper.ConfirmDialogListener {

    private lateinit var binding: ImageGridBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var dalreVoAdapter: DocListAdapter
    /**
     * Holds the files of the DocFileItem entries from the last observed list, minus any deleted
     * since; `hasDocuments` reads it.
     */
    private val documents = ArrayList<LanvaRaFile>()
    /**
     * Set only when a shortcut needs the INSTALL_SHORTCUT permission first; the permission result
     * consumes it and then clears it.
     */
    private var pendingFile: LanvaRaFile? = null

    /**
     * Identifies the delete confirmation in `onPositive`; this is a dialog code, not a permission
     * code.
     */
    private val deleteRequestCode = 234
    private val shortcutRequestCode = 3654

    /**
     * Nothing in the shown code reassigns it; it is passed as the last argument of the options
     * dialog.
     */
    private var enabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mag_doc_document_home,
                container,
                false
            )
        // The adapter must exist before the ViewModel observer can deliver items into it, so the
        // RecyclerView is set up first.
        setupRecyclerView()
        setupViewModel()
        setupPermissionView()
        setupClickListeners()
        return binding.root
    }

    private fun setupRecyclerView() {
        dalreVoAdapter = DocListAdapter(this, requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = dalreVoAdapter
    }

    private fun setupClickListeners() {
        // Each image opens the same list screen with a different `doc_type` extra; `imageSecond`
        // opens the folder view instead.
        binding.imageThird.setOnClickListener { openDocumentList("pdf") }
        binding.imageFifth.setOnClickListener { openDocumentList("doc") }
        binding.imageFourth.setOnClickListener { openDocumentList("ppt") }
        binding.imageSixth.setOnClickListener { openDocumentList("xlsx") }
        binding.imageSecond.setOnClickListener {
            startActivity(Intent(requireContext(), DalreVoFolderViewActivity::class.java))
        }

    }

    private fun setupViewModel() {
        // Scoped to the activity, so the loaded list and `listState` outlive this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        viewModel.getAllFileItems().observe(
            viewLifecycleOwner,
            Observer { files -> observeDocuments(files) }
        )
        val paths = StorageUtils.getExternalStorageDirs(requireContext())
        // Without access or without a storage directory nothing loads, the progress bar stays
        // hidden, and the permission prompt from `setupPermissionView` remains.
        if (hasStoragePermission() && paths.isNotEmpty()) {
            show(binding.progressBar)
            viewModel.startDocLoading(requireContext().contentResolver, paths)
        }

    }


    /**
     * With `flag` true the list screen also receives its open-search key, set to true.
     */
    fun openDocumentList(documentType:String, flag:Boolean=false){
        val intent = Intent(requireContext(),DalreVoFileListNewActivity::class.java)
        intent.putExtra("data_type","document")
        intent.putExtra("doc_type",documentType)
        if (flag) intent.putExtra(DalreVoFileListNewActivity.getOpenSearchKey(), true)
        startActivity(intent)
    }


    override fun onOpenDoc(path: LanvaRaFile) {
        openFile(File(path.path))
    }


    override fun onToggleSave(path: LanvaRaFile, isChecked: Boolean) {
        if (isChecked) {
            saveDocument(File(path.path))
            showToastMessage(requireContext(), "Document Saved.")
        } else {
            unsaveDocument(File(path.path))
            showToastMessage(requireContext(), "Document Unsaved.")
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 123 succeeds only when both READ and WRITE were granted. For example, [GRANTED,
        // DENIED] skips this branch and the shortcut branch, so the else shows the permission
        // prompt again.
        if ((grantResults.size > 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (requestCode == 123)) {
            showToastMessage(
                requireContext(),
                "Thanks for Giving File Reading Permission"
            )
            hide(binding.rootLayout)

            val paths = StorageUtils.getExternalStorageDirs(requireContext())
            if (paths.isNotEmpty()) {
                show(binding.progressBar)
                viewModel.startDocLoading(requireContext().contentResolver, paths)
            }

        } else if (requestCode == shortcutRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingFile?.let { addToHomeScreen(it) }
                showToastMessage(
                    requireContext(),
                    "Thanks for Giving Permission"
                )
            } else {
                showToastMessage(
                    requireContext(),
                    "Cannot add to home screen without permission."
                )
            }
            // Cleared on both outcomes so a later grant cannot add a stale file.
            pendingFile = null
        } else {
            // Covers a denied or partial storage result, and any other request code, by showing
            // the permission prompt.
            show(binding.rootLayout)
        }
    }

    /**
     * Cancelling a confirmation leaves everything unchanged.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {
    }

    override fun onPositive(requestCode: Int, data: Bundle) {
        if (requestCode == deleteRequestCode) {
            // A bundle without the document ends the call silently.
            val document = data.getParcelable<LanvaRaFile>("document") ?: return
            // This is the adapter position captured when the dialog opened in `onDeleteDoc`.
            val position = data.getInt("position")

            try {
                // `File.delete` reports most failures as false, which gives the failure toast; a
                // thrown exception is only printed, with no toast.
                if (File(document.path).delete()) {
                    showToast(
                        requireContext(),
                        "Document deleted successfully."
                    )
                    // On success the ViewModel, the adapter and the local list are each updated,
                    // so the view and `hasDocuments` agree without a reload.
                    viewModel.removeFile(File(document.path))
                    dalreVoAdapter.removeItem(position)
                    documents.remove(document)
                } else {
                    showToast(
                        requireContext(),
                        "Document deletion failed."
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }




    override fun onShareDoc(path: LanvaRaFile) {
        requireContext().shareFile(File(path.path))
    }

    override fun onRemoveFromFaq(path: LanvaRaFile) {
        viewModel.removeDocFromRecent(path)
    }

    /**
     * Only asks for confirmation; the file is deleted later in `onPositive` if the user confirms.
     */
    override fun onDeleteDoc(path: LanvaRaFile, position: Int) {
        val bundle =
            Bundle().apply {
                putParcelable("document", path)
                putInt("position", position)
            }
        DialogHelper.showConfirmDialog(
            requireContext(),
            this,
            deleteRequestCode,
            bundle,
            "Are you sure you want to delete this document."
        )
    }

    override fun onOptionForDocument(file: LanvaRaFile, position: Int) {
        // getSaveCount runs on the IO dispatcher, and the dialog is shown back on Main because
        // views may only be touched there. This scope is not tied to the fragment, so the
        // dialog is skipped if the fragment detaches before the count returns.
        CoroutineScope(Dispatchers.IO).launch {
            // A count above zero becomes the dialog's `isTodo` flag.
            val count=viewModel.getCountByType(file.path)

            withContext(Dispatchers.Main) {
                val ctx = context ?: return@withContext
                DocOptionsDialog.showOptionsDialog(
                    file,
                    ctx,
                    this@DalreVoDocumentFragment,
                    isTodo = count > 0,
                    position,
                    enabled
                )
            }
        }
    }

    override fun onRenameDoc(path: LanvaRaFile, position: Int) {
        val document = File(path.path)
        // Rename is offered only for an existing file that has a parent directory; otherwise the
        // call does nothing.
        if (document.exists() && document.parent != null) {
            RenameDialog.showInputDialog(
                requireContext(),
                document.name,
                object : RenameDialog.RenameDialogListener {
                    override fun onSubmit(newName: String) {
                        // The ViewModel receives a copy of the entry, while the adapter receives
                        // the original object.
                        val id = path.copy()
                        // The new path is the parent plus the new name. For example, renaming
                        // /sdcard/Docs/a.pdf to b.pdf gives /sdcard/Docs/b.pdf. The list filter
                        // falls back to "recent" when `getDocFilter` returns null.
                        viewModel.renameFileInList(
                            id,
                            newName,
                            "${document.parent}/$newName",
                            DalreVoActivity.getDocFilter() ?: "recent"
                        )
                        dalreVoAdapter.renameItem(
                            path,
                            newName,
                            "${document.parent}/$newName",
                            position
                        )
                    }
                },
                titleText = "Rename Document"
            )
        }
    }

    override fun onAddToHome(file: LanvaRaFile) {
        // With the permission held, the shortcut is added at once. Otherwise the file waits in
        // `pendingFile` until `onRequestPermissionsResult` handles code 3654.
        if (hasPermission(requireContext(), Manifest.permission.INSTALL_SHORTCUT)) {
            addToHomeScreen(file)
        } else {
            pendingFile = file
            requestPermissions(
                arrayOf(Manifest.permission.INSTALL_SHORTCUT),
                shortcutRequestCode
            )
        }
    }

    fun hasDocuments() = documents.isNotEmpty()

    fun saveDocument(file: File) {
        viewModel.insertDocument(file.path)

    }

    fun unsaveDocument(file: File) {
        viewModel.unSaveDocument(file.path)
    }

    /**
     * On Android 11 and later only all-files access counts; earlier versions need both READ and
     * WRITE runtime permissions.
     */
    private fun hasStoragePermission(): Boolean =
        if (StorageAccess.isAndroid11OrLater()) {
            StorageAccess.hasAllFilesAccess()
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

    @Suppress("DEPRECATION")
    private fun requestStoragePermission() {
        // The Android 11+ path returns through `onActivityResult` with code 1234; the older path
        // returns through `onRequestPermissionsResult` with code 123.
        if (StorageAccess.isAndroid11OrLater()) {
            requestAllFilesAccess()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                123
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun requestAllFilesAccess() {
        val intent =
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                // A package URI makes the settings screen open the toggle for this app.
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
        startActivityForResult(intent, 1234)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 3453 is the reader launch in `openFile`; an OK result from the reader finishes the
        // host activity.
        if (requestCode == 3453 && resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        } else if (requestCode == 1234) {
            // Access is re-checked directly because the settings screen's result code says nothing
            // about the grant.
            if (StorageAccess.hasAllFilesAccess()) {
                hide(binding.rootLayout)
                val paths = StorageUtils.getExternalStorageDirs(requireContext())
                if (paths.isNotEmpty()) {
                    show(binding.progressBar)
                    viewModel.startDocLoading(requireContext().contentResolver, paths)
                }
            } else {
                show(binding.rootLayout)
                showToastMessage(
                    requireContext(),
                    "Permission Denied for Reading the files."
                )
            }
        }
    }

    /**
     * `imageFirst` requests access, and `rootLayout` is the prompt shown while access is missing.
     */
    private fun setupPermissionView() {
        binding.imageFirst.setOnClickListener { requestStoragePermission() }
        if (!hasStoragePermission()) {
            show(binding.rootLayout)
        } else {
            hide(binding.rootLayout)
        }
    }

    private fun saveScrollPosition() {
        // Stored in the ViewModel, so the position survives the view being recreated.
        viewModel.listState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    private fun restoreScrollPosition() {
        binding.recyclerView.layoutManager?.onRestoreInstanceState(viewModel.listState)
    }

    override fun openFile(file: File) {
        val extension = file.extension
        // Only the exact lowercase extension "epub" goes to the EPUB reader. "EPUB", "docx" and
        // "pptx" all open in ThePdfActivity, with a result expected.
        if (extension != "epub") {
            val intent = Intent(requireContext(), ThePdfActivity::class.java)
            intent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
            startActivityForResult(intent, 3453)
        } else {
            val intent = Intent(requireContext(), EpubReaderActivity::class.java)
            intent.putExtra(EpubReaderActivity.getFileUriKey(), file.path)
            startActivity(intent)
        }
    }

    private fun addToHomeScreen(file: LanvaRaFile) {
        // Both sides are lowercased before matching, so "PDF" and "pdf" both get the PDF icon. An
        // extension not listed, such as "ppt" or "docx", falls to the doc icon.
        val extension = file.extension.lowercase()
        val iconRes =
            when (extension) {
                AppDirectories.AuthOption.DocumentFormat.PDF.toString().lowercase() ->
                    R.drawable.ic_pdf_new

                AppDirectories.AuthOption.DocumentFormat.PPTX.toString().lowercase() ->
                    R.drawable.ic_power_new

                AppDirectories.AuthOption.DocumentFormat.XLSX.toString().lowercase() ->
                    R.drawable.ic_excel_new

                else -> R.drawable.ic_doc_new
            }

        // The raw file path is parsed as a URI with no scheme added.
        val uri = file.path.toUri()
        DeepLinkRouter.addUriShortcut(
            requireContext(),
            uri,
            file.name,
            ExternalPdfActivity::class.java,
            iconRes
        )

        showToastMessage(
            requireContext(),
            "Document Added to home screen."
        )
    }

    companion object {
        /**
         * Declared as an extension inside the companion so it can reach the fragment's private
         * members. A null list shows the empty view but leaves the adapter and `documents`
         * untouched.
         */
        private fun DalreVoDocumentFragment.observeDocuments(files: List<DocListItem>?) {
            hide(binding.progressBar)
            if (files == null) {
                show(binding.linearLayout)
            } else {
                documents.clear()
                // Other item kinds go to the adapter but not into `documents`.
                documents.addAll(files.filterIsInstance<DocFileItem>().map { it.file })

                // Saving before `replaceItems` and restoring after keeps the scroll position
                // across a refresh.
                saveScrollPosition()
                dalreVoAdapter.replaceItems(files)
                restoreScrollPosition()

                // An empty non-null list shows the same empty view as null.
                if (files.isEmpty()) {
                    show(binding.linearLayout)
                } else {
                    hide(binding.linearLayout)
                }
            }
        }
    }

    override fun onVeVeAdClicked(veVeDomainAd: VeVeDomainAd) {
        // Routes the ad's URL to the dashboard as intent data, with NO_QUERY_EXIT set to true.
        val intent = Intent(requireContext(), MainDashboardActivity::class.java)
        intent.data = Uri.parse(veVeDomainAd.url)
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }
}
