/*
 * Hosts the document home screen for the app, though onCreate only launches
 * DalreVoOnlineNewActivity and finishes, so the rest runs only through the listener and result
 * callbacks below. Opening, renaming, deleting, sharing, saving and home-screen shortcuts all
 * arrive as DocActionListener or dialog callbacks and are handed to DalreVoViewModel or to other
 * activities. Some actions span two calls: a delete is confirmed in a dialog and finished in
 * onYesClicked, and a shortcut waiting on permission is kept in pendingFile until
 * onRequestPermissionsResult. Storage access is checked one way on Android 11 and later and
 * another way before it, and either grant starts document loading through the view model.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoFileListNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity

import java.io.File

import app.adapter2.DalreVoAdapter
import app.ads.VeVeDomainAd
import app.base.BaseActivity
import app.databinding.HomeBinding2
import app.docs.dialog.DialogHelper
import app.docs.dialog.DocOptionsDialog
import app.docs.dialog.RenameDialog
import app.docs.dialog.StoragePermission
import app.helpers.hasPermission
import helpers.hide
import helpers.shareFile
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import listeners.DocActionListener
import app.storage.StorageUtils
import app.util3.AppDirectories
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import app.util3.StorageAccess
import lanvalix.DalreVoViewModel
import lanvalix.DalreVoViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The activity registers itself as the listener for the bottom bar, the options dialog and the
 * confirm dialog, so those components call back into the methods below.
 */
class DalreVoActivity : BaseActivity(), KodeinAware, DocActionListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    DocOptionsDialog.DocOptionsListener, DialogHelper.ConfirmDialogListener {

    private lateinit var binding: HomeBinding2
    private val viewModelFactory: DalreVoViewModelFactory by instance()
    private lateinit var dalreVoAdapter: DalreVoAdapter
    private lateinit var viewModel: DalreVoViewModel
    override val kodein by kodein()

    /**
     * These two flags record which bottom tab is showing, and isLastOpened is passed to the
     * options dialog.
     */
    private var isRecentView = true
    private var isLastOpened = false

    private val recentFiles = ArrayList<LanvaRaFile>()
    private val savedFiles = ArrayList<LanvaRaFile>()
    private val lastOpenedFiles = ArrayList<LanvaRaFile>()
    /**
     * These codes are matched in onYesClicked and onRequestPermissionsResult to tell a delete
     * confirmation and a shortcut permission result apart from other results.
     */
    private val deleteDialogRequestCode = 234
    private val shortcutPermissionRequestCode = 3654

    /**
     * Holds the file whose shortcut is waiting for permission, and is set back to null once that
     * permission result has been handled.
     */
    private var pendingFile: LanvaRaFile? = null

    companion object {
        /**
         * Lives in the companion object, so every instance and any caller of getDocFilter sees the
         * same value; it starts as "recent", showLastOpenedFiles sets it to "quick", and renames
         * pass it to the view model.
         */
        private var docFilter: String = "recent"
        fun getDocFilter(): String? {
            return docFilter
        }
    }

    /**
     * This screen only forwards to DalreVoOnlineNewActivity and closes itself, so its own layout,
     * adapter and view model are not set up in this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this@DalreVoActivity, DalreVoOnlineNewActivity::class.java))
        finish()
    }

    private fun addToHomeScreen(file: LanvaRaFile) {
        // Both sides are lowercased before they are compared, so an extension of "PDF" or "pdf"
        // picks ic_pdf_new, and anything not listed, such as "docx", falls back to ic_doc_new.
        val shortcutIconResId = when (file.extension.lowercase()) {
            AppDirectories.AuthOption.DocumentFormat.PDF.toString()
                .lowercase() -> R.drawable.ic_pdf_new

            AppDirectories.AuthOption.DocumentFormat.PPTX.toString()
                .lowercase() -> R.drawable.ic_power_new

            AppDirectories.AuthOption.DocumentFormat.XLSX.toString()
                .lowercase() -> R.drawable.ic_excel_new

            else -> R.drawable.ic_doc_new
        }
        // The file path becomes the shortcut's data URI, and the shortcut is aimed at
        // ExternalPdfActivity with the file name as its label.
        val targetUri = Uri.parse(file.path)
        DeepLinkRouter.Router.addUriShortcut(
            this, targetUri, file.name,
            ExternalPdfActivity::class.java, shortcutIconResId
        )
        showToastMessage("Document Added to home screen.")
    }

    private fun hasStoragePermission(): Boolean {
        // Android 11 and later use all-files access; older versions need both the read and the
        // write runtime permissions granted.
        return if (StorageAccess.isAndroid11OrLater()) {
            StorageAccess.hasAllFilesAccess()
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestAllFilesAccess() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        // The package URI points the settings screen at this app, and request code 1234 brings the
        // user back to the branch for it in onActivityResult.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(intent, 1234)  // Start the settings screen
    }

    private fun requestStoragePermission() {
        if (StorageAccess.isAndroid11OrLater()) {
            // On Android 11 and later an explanation dialog is shown first, and the settings
            // screen opens only if the user accepts it; older versions use the runtime request
            // with code 123.
            StoragePermission.showPermissionDialog(this, object : StoragePermission.StoragePermissionCallback {
                override fun onResult(granted: Boolean) {
                    if (granted) {
                        requestAllFilesAccess()
                    }
                }
            })
        } else {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(this, permissions, 123)
        }
    }

    private fun showLastOpenedFiles() {
        isRecentView = false
        isLastOpened = true
        binding.title.text = "Continue Reading"
        if (lastOpenedFiles.isEmpty()) {
            binding.documents.noDataView.hide()
        } else {
            binding.documents.noDataView.show()
            binding.documents.conVideo.show()
        }
        // Recording "quick" here means later renames are sent to the view model under the
        // last-opened filter.
        docFilter = "quick"
    }

    override fun openFile(file: File) {
        // The check is case-sensitive, so only an extension of exactly "epub" goes to the EPUB
        // reader. Every other file opens in ThePdfActivity with code 3453, and a RESULT_OK from it
        // closes this activity.
        if (file.extension != "epub") {
            val intent = Intent(this, ThePdfActivity::class.java)
            intent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
            startActivityForResult(intent, 3453)
        } else {
            val intent = Intent(this, EpubReaderActivity::class.java)
            intent.putExtra(EpubReaderActivity.getFileUriKey(), file.path)
            startActivity(intent)
        }
    }

    override fun onOptionForDocument(file: LanvaRaFile, index: Int) {
        // The count query runs on the IO dispatcher and the dialog is shown back on Main. A count
        // above zero marks the document as already saved.
        launch(Dispatchers.IO) {
            val fileAdded = viewModel.countDocuments(file.path) > 0
            withContext(Dispatchers.Main) {
                DocOptionsDialog.showOptionsDialog(
                    file,
                    this@DalreVoActivity,
                    this@DalreVoActivity,
                    fileAdded,
                    index,
                    isLastOpened
                )
            }
        }
    }

    override fun onOpenDoc(path: LanvaRaFile) {
        openFile(File(path.path))
    }

    override fun onRenameDoc(path: LanvaRaFile, index: Int) {
        val file = File(path.path)
        // A rename is offered only when the file exists and has a parent folder. The new path
        // joins that folder with the typed name, so "/docs" and "b.pdf" give "/docs/b.pdf", and
        // the view model gets a copy of the item.
        if (file.exists()) {
            file.parent?.let {
                RenameDialog.showInputDialog(
                    this,
                    file.name,
                    object : RenameDialog.RenameDialogListener {
                        override fun onSubmit(newName: String) {
                            val copyDocFile = path.copy()
                            viewModel.renameFileInList(
                                copyDocFile,
                                newName,
                                "$it/$newName",
                                docFilter
                            )
                            dalreVoAdapter.notifyItemChanged(index)
                        }
                    },
                    titleText = "Rename Document"
                )
            }
        }
    }

    override fun onRemoveFromFaq(path: LanvaRaFile) {
        viewModel.removeDocFromRecent(path)
    }

    override fun onShareDoc(path: LanvaRaFile) {
        shareFile(File(path.path))
    }

    override fun onDeleteDoc(path: LanvaRaFile, index: Int) {
        // Deletion happens in two steps: the item and its position travel in this bundle and come
        // back to onYesClicked with deleteDialogRequestCode.
        val args = Bundle().apply {
            putParcelable("document", path)
            putInt("position", index)
        }
        DialogHelper.showConfirmDialog(
            this,
            this,
            deleteDialogRequestCode,
            data = args,
            message = "Are you sure you want to delete this document."
        )
    }

    override fun onToggleSave(path: LanvaRaFile, isSaved: Boolean) {
        if (isSaved) {
            addToSaved(File(path.path))
            this.showToastMessage("Document Saved.")
        } else {
            this.removeFromSaved(File(path.path))
            this.showToastMessage("Document Unsaved.")
        }
    }

    override fun onAddToHome(file: LanvaRaFile) {
        // Without the shortcut permission, the file is kept in pendingFile and the shortcut is
        // added later, from onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.INSTALL_SHORTCUT)) {
            addToHomeScreen(file)
        } else {
            this.pendingFile = file
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.INSTALL_SHORTCUT),
                shortcutPermissionRequestCode
            )
        }
    }

    override fun onVeVeAdClicked(veVeDomainAd: VeVeDomainAd) {
        val intentLink = Intent(this, MainDashboardActivity::class.java)
        intentLink.data = Uri.parse(veVeDomainAd.url)
        intentLink.putExtra("NO_QUERY_EXIT", true)
        startActivity(intentLink)
    }

    /**
     * Every list opened here is tagged with data_type "document" and the given doc_type, and the
     * text-only extra is added only when onlyTxt is true.
     */
    private fun openFileList(fileType: String, onlyTxt: Boolean = false) {
        val bundle = Intent(this, DalreVoFileListNewActivity::class.java)
        bundle.putExtra(
            "data_type",
            "document"
        )
        bundle.putExtra(
            "doc_type",
            fileType
        )
        if (onlyTxt) {
            bundle.putExtra(DalreVoFileListNewActivity.EXTRA_ONLY_TXT, true)
        }
        startActivity(bundle)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The recent, saved and last-opened tabs and unknown ids return true, so the bar selects
        // them. All-files and online return false, so the selection stays where it was while
        // another screen opens.
        when (item.itemId) {
            R.id.m_doc_recent_file -> {
                isRecentView = true
                isLastOpened = false
                binding.title.text = "Read More Books"
                dalreVoAdapter.notifyDataSetChanged()
            }
            R.id.m_doc_saved_file -> {
                isRecentView = false
                isLastOpened = false
                binding.title.text = "Saved documents"
                dalreVoAdapter.notifyDataSetChanged()
            }
            R.id.m_doc_last_opened_file -> {
                showLastOpenedFiles()
            }
            R.id.m_doc_all_file -> {
                // Without permission, only the request is made; a later grant starts document
                // loading in the result handlers instead of opening the list.
                if (hasStoragePermission()) {
                    openFileList("all")
                } else {
                    requestStoragePermission()
                }
                return false
            }
            R.id.m_doc_online -> {
                startActivity(Intent(this@DalreVoActivity, DalreVoOnlineNewActivity::class.java))
                return false
            }
            else -> {
                // Do nothing
            }
        }
        return true
    }

    fun addToSaved(file: File) {
        viewModel.insertDocument(file.path)
    }

    fun removeFromSaved(file: File) {
        viewModel.unSaveDocument(file.path)
        // The first recent entry with the same path is removed. If there is none, remove(null)
        // leaves the list unchanged and no item is refreshed.
        val objectToDelete = recentFiles.firstOrNull { it.path == file.path }
        recentFiles.remove(objectToDelete)
        objectToDelete?.let { dalreVoAdapter.notifyItemChanged(recentFiles.indexOf(it)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For code 1234 the result code is ignored and all-files access is checked again, and
        // loading starts only when getDocumentDirs returns at least one folder.
        if (requestCode == 3453 && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == 1234) {
            if (StorageAccess.hasAllFilesAccess()) {
                val existingDocsFile = StorageUtils.getDocumentDirs(this)
                if (existingDocsFile.isNotEmpty()) viewModel.startDocLoading(
                    contentResolver,
                    existingDocsFile
                )
                // Permission granted, proceed with the operation
            } else {
                // Handle the case where the user denied the permission
                this.showToastMessage("Permission Denied for Reading the files.")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 123 counts as granted only when there are at least two results and the first two
        // are both granted. Any other request code, or a denied 123, falls through to the final
        // branch and hides the permission layout.
        if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && requestCode == 123) {
            showToastMessage("Thanks for Giving File Reading Permission")
            binding.dalreVoPermissionLayout.show()
            val existingDocsFile = StorageUtils.getDocumentDirs(this)
            if (existingDocsFile.isNotEmpty()) viewModel.startDocLoading(
                contentResolver,
                existingDocsFile
            )
        } else if (requestCode == shortcutPermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingFile?.let { addToHomeScreen(it) }
                this.showToastMessage("Thanks for Giving Permission")
            } else {
                this.showToastMessage("Cannot add to home screen without permission.")
            }
            // This is cleared whether or not permission was granted, so a later grant cannot reuse
            // an old file.
            pendingFile = null
        } else {
            binding.dalreVoPermissionLayout.hide()
        }
    }

    override fun onStart() {
        // When the logged-in preference is false or missing, finishAffinity closes this task's
        // activities and the launcher is started; super.onStart still runs after that.
        if (!AppPreferences.getBoolean(
                "pref_key_userloggedin",
                false,
                this
            )
        ) {
            val intent = Intent(this, LauncherActivity::class.java)
            finishAffinity()
            startActivity(intent)
        }
        super.onStart()
    }

    override fun onYesClicked(requestCode: Int, data: Bundle) {
        if (requestCode == deleteDialogRequestCode) {
            // A bundle with no document stops here. A missing position reads as 0.
            val file = data.getParcelable<LanvaRaFile>("document") ?: return
            val index = data.getInt("position")
            try {
                // The file is deleted from disk first, and the view model and adapter are updated
                // only when that deletion succeeds. An exception is only printed, with no toast.
                if (File(file.path).delete()) {
                    showToast("Document deleted successfully.")
                    viewModel.deleteFile(File(file.path))
                    dalreVoAdapter.notifyItemChanged(index)
                } else {
                    showToast("Document deletion failed.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNoClicked(requestCode: Int, data: Bundle) {
        // Handle if needed
    }
}
