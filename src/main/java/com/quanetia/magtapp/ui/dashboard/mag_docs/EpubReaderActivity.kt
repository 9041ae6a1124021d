/*
 * Opens an EPUB file, whose path comes from the intent extras, in FolioReader, records the access,
 * and then closes itself. onCreate resolves the view model, reads the path, initialises
 * ReaderContext and registers this activity as the text-selection listener. It then calls
 * setUpFolioReader at once, or later from onRequestPermissionsResult once storage permission is
 * granted. setUpFolioReader asks on the IO dispatcher whether the path is already stored. It then
 * builds the reader config on the main thread, opens the book, inserts an access record and
 * finishes. Text the user selects in the reader goes to the meaning screen.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding.LoadingCardBinding
import app.helpers.ViewUtils
import app.helpers.openMeaningActivity
import app.reader.util.ReaderUtils
import app.util3.AppPreferences
import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.ReaderContext
import com.folioreader.TextSelectionListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanvalix.DalreVoViewModel
import lanvalix.DalreVoViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class EpubReaderActivity : BaseActivity(), KodeinAware, TextSelectionListener {

    /**
     * The Kodein container comes from the Android context, and viewModelFactory is resolved from
     * it on first use.
     */
    override val kodein by kodein()
    private val viewModelFactory by instance<DalreVoViewModelFactory>()
    /**
     * Assigned only in initViewModel, on the API 24+ path; setUpFolioReader and recordFileAccess
     * read it.
     */
    private lateinit var viewModel: DalreVoViewModel
    /**
     * Stays null on the older-device path; every call on it is null-safe.
     */
    private var folioReader: FolioReader? = null
    private lateinit var binding: LoadingCardBinding
    /**
     * Read from the "fileUri" extra; when it is absent, the let block in setUpFolioReader does not
     * run, so no book is opened and finish is not called there.
     */
    private var currentFileUri: String? = null

    companion object {

        private const val fileUriKey = "fileUri"

        /**
         * Lets callers build the launching intent with the same extra name that onCreate reads.
         */
        fun getFileUriKey(): String {
            return fileUriKey
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epub_reader)
        // The reader is only opened on API 24 and above; older devices get a notice card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewUtils.show(binding.progressBar)
            ViewUtils.hide(binding.cardView)
            initViewModel()
            currentFileUri = intent.getStringExtra(getFileUriKey())
            // The reader cannot continue if ReaderContext.context is still null after this call, so the screen
            // closes before any reader or permission work.
            ReaderContext.init(this@EpubReaderActivity)
            if (ReaderContext.context == null) {
                finish()
                return
            }
            // The listener is registered before the book is opened, so selections reach
            // onTextSelected.
            folioReader = FolioReader.get().setTextSelectionListener(this)
            // Both read and write permission must be granted; otherwise setup resumes from
            // onRequestPermissionsResult.
            if (!hasStoragePermission()) {
                requestStoragePermission()
            } else {
                setUpFolioReader()
            }
        } else {
            ViewUtils.hide(binding.progressBar)
            ViewUtils.show(binding.cardView)
            binding.txtClose.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including after the early finish when ReaderContext.context is null.
        FolioReader.clear()
    }


    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        // Request code 123 is the one onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            123
        )
    }

    private fun setUpFolioReader() {
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launchWhenCreated {
            launch(Dispatchers.IO) {
                // The count query runs off the main thread, and any count above zero is passed to
                // openBook as isExist.
                currentFileUri?.let { fileUri ->
                    val isExist = viewModel.countDocuments(fileUri) > 0
                    withContext(Dispatchers.Main) {
                        // A stored config is used when there is one, otherwise defaults; the
                        // settings below override it on every open.
                        val config = ReaderUtils.loadConfig(applicationContext) ?: Config()
                        config.setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL)
                        config.setMagtappMode(AppPreferences.getBoolean("magtapp_mode_in_pdf", true, this@EpubReaderActivity))
                        config.setThemeColorRes(com.quanetia.magtapp.R.color.magtapp_blue_color)
                        config.setShowTts(false)
                        // If folioReader is null, no book opens, but the access is still recorded
                        // and the screen still finishes.
                        folioReader?.setConfig(config, true)?.openBook(this@EpubReaderActivity, fileUri, isExist, 0)
                        recordFileAccess(File(fileUri))
                        // This screen closes right after handing the path to the reader, and
                        // onDestroy then runs FolioReader.clear.
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Builds the record from the path; for example, "/books/a.epub" gives fileType "epub",
     * fileName "a.epub" and filePath "/books/a.epub".
     */
    private fun recordFileAccess(file: File) {
        if (currentFileUri != null) {
            viewModel.insertDalreVoQuickAccessDetails(
                DalreVoAccess(
                    accessDate = Date(),
                    fileType = file.extension,
                    fileName = file.name,
                    filePath = file.path
                )
            )
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The size check guards index 1; both grants are required, and a denial or partial grant
        // for code 123 closes the screen.
        if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED &&
            requestCode == 123
        ) {
            Toast.makeText(this, "Thanks for Giving File Reading Permission", Toast.LENGTH_SHORT).show()
            setUpFolioReader()
        } else if (requestCode == 123) {
            finish()
        }
    }

    /**
     * FolioReader calls this with the selected text, which is passed on with the fixed flags true
     * and false.
     */
    override fun onTextSelected(text: String) {
        openMeaningActivity(this, text, true, false)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoViewModel::class.java)
    }

}
