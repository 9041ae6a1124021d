/*
 * Saves or removes a bookmark for a file path and sends the new state back to the caller. onCreate
 * reads the path and the current state from the extras, then hands control to toggleBookmark. An
 * unbookmarked file is saved through saveDocument once WRITE permission is held, either at once or
 * from the permission callback. A bookmarked file is removed with unSaveDocument. Both success
 * paths return RESULT_OK with the "isBookmarked" extra, and an exception finishes without setting
 * a result.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.helpers.hasPermission
import app.helpers.showToastMessage
import com.quanetia.magtapp.R
import lanvalix.DalreVoViewModel
import lanvalix.DalreVoViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class EpubReaderSaveBookMarkActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    private val viewModelFactory by instance<DalreVoViewModelFactory>()
    private lateinit var viewModel: DalreVoViewModel
    private var filePath: String? = null
    /**
     * Starts from the extra and is flipped only after the view-model call returns without
     * throwing.
     */
    private var isBookmarked = false

    companion object {
        const val DEFAULT_VALUE = 0
        private const val FILE_PATH_EXTRA = "filepath"
        private const val IS_BOOKMARKED_EXTRA = "isBookmarked"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePath = intent.getStringExtra(FILE_PATH_EXTRA)
        isBookmarked = intent.getBooleanExtra(IS_BOOKMARKED_EXTRA, false)
        // A null or empty path finishes before the layout or view model is set up, and no result
        // is set.
        if (filePath.isNullOrEmpty()) {
            finish()
            return
        }
        setContentView(R.layout.activity_epub_reader_save_bookmark)
        toggleBookmark()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2785 matches the request made in toggleBookmark; on a denial the activity does
        // nothing more here.
        if (requestCode == 2785) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveDocument()
            }
        }
    }

    private fun toggleBookmark() {
        // saveDocument, including when it is reached from the permission callback, relies on this
        // assignment having run first.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoViewModel::class.java)
        if (!isBookmarked) {
            if (hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                saveDocument()
            else
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    2785
                )
        } else {
            try {
                // The empty check in onCreate ensures toString yields the real path rather than
                // "null".
                viewModel.unSaveDocument(filePath.toString())
                isBookmarked = false
                val intent = Intent()
                intent.putExtra(IS_BOOKMARKED_EXTRA, isBookmarked)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED
                // and no extra.
                e.printStackTrace()
                finish()
            }
        }
    }

    private fun saveDocument() {
        try {
            viewModel.insertDocument(filePath.toString())
            // The toast appears only after insertDocument returns without throwing.
            showToastMessage(this, "Document Saved")
            isBookmarked = true
            val intent = Intent()
            intent.putExtra(IS_BOOKMARKED_EXTRA, isBookmarked)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
