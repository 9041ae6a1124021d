/*
 * Receives documents that other apps send through VIEW, EDIT or SEND intents and routes each one
 * to a reader. onCreate first tries to turn the intent data into a local path through
 * StorageUtils. It sends .epub paths to EpubReaderActivity and any other path to openFilePath; if
 * no path is found, it checks the extension and runs handleIncomingIntent. That method tries local
 * file paths, .bin files found by findBinFile and the provider's _data column, and otherwise hands
 * the raw URI to ThePdfActivity through openInViewer. The launched flag is shared by openInViewer
 * and openFilePath, so only the first request starts a viewer.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import helpers.openMeaningActivity
import app.helpers.showToastMessage
import app.storage.FilePathResolver
import app.storage.StorageUtils
import cleanup.CleanupManager
import com.quanetia.magtapp.R
import com.pdftron.pdf.utils.AnalyticsHandlerAdapter
import com.pdftron.pdf.utils.Utils
import java.io.File
import java.util.Locale
import listener.MessageListener

class ExternalPdfActivity : BaseActivity(), MessageListener {
    /**
     * Set once a viewer activity has been started; openInViewer and openFilePath check it, and
     * onDestroy clears it.
     */
    private var launched = false
    /**
     * The local path resolved in onCreate; openEpubReader passes it on, so it must be set before
     * that call.
     */
    private var epubPath: String? = null

    /**
     * Common failure exit: it shows a toast and then finishes the whole task affinity rather than
     * only this activity.
     */
    private fun showOpenError() {
        showToastMessage("Failed to Open Document.")
        finishAffinity()
    }

    /**
     * Judges only by the extension of the URI's last path segment, lowercased with the English
     * locale, so "REPORT.PDF" matches ".pdf"; a URI with no last segment returns false.
     */
    private fun isSupportedDocument(fileUri: Uri): Boolean {
        if (fileUri.lastPathSegment != null) {
            val fileName = fileUri.lastPathSegment!!.lowercase(Locale.ENGLISH)
            return (fileName.endsWith(".pdf") || fileName.endsWith(".ppt") || fileName.endsWith(".pptx") ||
                    fileName.endsWith(".xls") || fileName.endsWith(".doc") || fileName.endsWith(".docx") ||
                    fileName.endsWith(".xlsx"))
        }

        return false
    }

    /**
     * Prefers a real file: first the path that FilePathResolver derives from the URI, then, for
     * non-edit requests, the file returned by Utils.getFile. If neither gives a file, the URI
     * itself goes to openInViewer; a null uri is ignored.
     */
    private fun openFromUri(uri: Uri?, isEditIntent: Boolean) {
        if (uri != null) {
            var localFile: File? = null
            val filePath = FilePathResolver.getPath(this, uri)
            if (!Utils.isNullOrEmpty(filePath)) {
                val file = File(filePath)
                if (file.exists()) {
                    localFile = file
                }
            }
            // Edit requests skip Utils.getFile, so when no direct path exists the viewer receives
            // the original URI.
            if (localFile == null && !isEditIntent) {
                localFile = Utils.getFile(this, uri)
            }
            localFile?.let {
                openFilePath(it.path)
            } ?: run {
                openInViewer(uri)
            }
        }
    }

    /**
     * Passes the URI as a string extra under KEY_FILE_URI and grants the viewer read and write
     * permission on it. finishAffinity runs even when launched is already true, so a repeated call
     * still closes this task.
     */
    private fun openInViewer(uri: Uri) {
        if (!launched) {
            val viewerIntent = Intent(this, ThePdfActivity::class.java)
            viewerIntent.putExtra(ThePdfActivity.KEY_FILE_URI, uri.toString())
            viewerIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            launched = true
            startActivity(viewerIntent)
        }

        this.finishAffinity()
    }

    /**
     * Works through a fixed order of fallbacks and returns as soon as one of them opens something:
     * http(s) links, PDF content or file URIs, .bin files, declared-type file paths, the
     * provider's _data column, and finally the raw URI. Intents without a scheme are treated as
     * SEND shares, and any exception ends in showOpenError.
     */
    private fun handleIncomingIntent() {
        try {
            val intent = this.intent
            val action = intent.action
            val data = intent.data
            val type = intent.type
            val extras = intent.extras
            val scheme = intent.scheme
            // MAIN intents, and intents with no action, fall through without opening anything
            // here.
            if (this.contentResolver != null && action != null && action != Intent.ACTION_MAIN) {
                if (scheme != null) {
                    // Web links are never resolved locally; the viewer receives the URL itself.
                    if (data != null && (scheme.equals("http", true) || scheme.equals("https", true))) {
                        openInViewer(data)
                    } else {
                        // handle VIEW and EDIT intents
                        var isEditIntent: Boolean
                        if (Intent.ACTION_EDIT != action && Intent.ACTION_VIEW != action || data == null) {
                            isEditIntent = false
                        } else {
                            val resolver = this.contentResolver
                            val mimeType = resolver.getType(data)
                            if (!Utils.isNullOrEmpty(mimeType)) {
                                // isEditIntent is reused here to mean "the provider reports
                                // application/pdf". openFromUri then receives whether the action
                                // was EDIT, so a VIEW of a PDF content URI passes false.
                                isEditIntent = mimeType == "application/pdf"
                                if (isEditIntent) {
                                    this.openFromUri(data, Intent.ACTION_EDIT == action)
                                    return
                                }
                            }
                        }

                        if ((Intent.ACTION_EDIT == action || Intent.ACTION_VIEW == action) && data != null) {
                            isEditIntent = false
                            val uriString = data.toString()
                            if (uriString.startsWith("file://") && data.lastPathSegment!!.lowercase(Locale.getDefault()).endsWith(".pdf")) {
                                isEditIntent = Intent.ACTION_EDIT == action
                                this.openFromUri(data, isEditIntent)
                                return
                            }
                        }

                        var binDocFile: File? = this.findBinFile(this, intent)
                        if (binDocFile != null) {
                            this.openFilePath(binDocFile.path)
                        } else {
                            // When Utils.isMimeTypeHandled accepts the declared type, the URI's
                            // path is tried as a plain file path.
                            if (data != null && type != null && Utils.isMimeTypeHandled(type)) {
                                val localDocFile = File(data.path!!)
                                if (localDocFile.exists()) {
                                    binDocFile = localDocFile
                                }

                                if (binDocFile != null) {
                                    this.openFilePath(binDocFile.path)
                                    return
                                }
                            }

                            // Asks the provider for its _data column, which some providers fill
                            // with an absolute file path; only the first row is read.
                            val projection = arrayOf("_data")
                            var cursor: Cursor? = null

                            if (data != null) {
                                try {
                                    cursor = this.contentResolver.query(data, projection, null, null, null)
                                    if (cursor != null && cursor.columnCount > 0 && cursor.count > 0) {
                                        cursor.moveToFirst()
                                        val columnIndex = cursor.getColumnIndex(projection[0])
                                        if (columnIndex != -1) {
                                            // A null path, a missing file, a missing _data column
                                            // or an empty cursor all end the method here, with no
                                            // further fallbacks.
                                            val path = cursor.getString(columnIndex) ?: return
                                            val pdfFile = File(path)
                                            if (pdfFile.exists() && pdfFile.isFile) {
                                                this.openFilePath(pdfFile.path)
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        return
                                    }
                                } catch (it: Exception) {
                                    // The exception is reported to analytics only when the query
                                    // had returned a cursor; in every case execution continues to
                                    // the EDIT check below.
                                    if (cursor != null) {
                                        AnalyticsHandlerAdapter.getInstance().sendException(it)
                                    }
                                } finally {
                                    cursor?.close()
                                }
                                // For EDIT intents on a URI this app can read and write, a
                                // provider type of application/pdf sends the URI to openFromUri as
                                // an edit.
                                if (this.intent.dataString != null && Intent.ACTION_EDIT == action && Utils.uriHasReadWritePermission(this, data)) {
                                    val resolver3 = this.contentResolver
                                    val docType = resolver3.getType(data)
                                    if (!Utils.isNullOrEmpty(docType) && docType == "application/pdf") {
                                        this.openFromUri(data, Intent.ACTION_EDIT == action)
                                        return
                                    }
                                }
                            }

                            if (data != null) {
                                val resolver4 = this.contentResolver!!
                                if (Utils.isNotPdf(resolver4, data)) {
                                    this.openInViewer(data)
                                    return
                                }
                            }

                            // Last resort for any remaining data URI: the viewer resolves it
                            // itself.
                            if (data != null) {
                                this.openInViewer(data)
                            }
                        }
                    }
                } else {
                    // With no scheme, SEND shares that carry a type are handled by reading the
                    // shared URI from the EXTRA_STREAM extra.
                    if (Intent.ACTION_SEND == action && type != null) {
                        var uri: Uri? = null
                        extras?.let {
                            uri = it.get("android.intent.extra.STREAM") as Uri
                        }
                        // A shared URI with read and write permission whose extension is pdf, in
                        // any case, opens as an edit request.
                        if (Utils.uriHasReadWritePermission(this, uri)) {
                            val resolver2 = this.contentResolver
                            val fileExtension = Utils.getUriExtension(resolver2, uri!!)!!
                            if (fileExtension.equals("pdf", true)) {
                                this.openFromUri(uri, true)
                                return
                            }
                        }

                        // Otherwise the intent data goes to the viewer when its type is handled.
                        // Failing that, the stream URI goes to the viewer if the app can read it
                        // and its type is handled.
                        if (data != null && Utils.isMimeTypeHandled(type)) {
                            this.openInViewer(data)
                            return
                        }
                        if (uri != null && Utils.uriHasReadPermission(this, uri) && Utils.isMimeTypeHandled(type)) {
                            this.openInViewer(uri!!)
                            return
                        }
                    }
                    // Also reached by actions other than SEND that arrive without a scheme.
                    if (data != null) {
                        this.openInViewer(data)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            this.showOpenError()
        }
    }

    /**
     * An existing file is handed to ThePdfActivity under EXTRA_FILE_PATH, unless a viewer was
     * already launched, and then only this activity finishes, unlike the finishAffinity in
     * openInViewer. A missing file shows the open error.
     */
    private fun openFilePath(path: String) {
        val file = File(path)
        if (file.exists()) {
            if (!launched) {
                val viewerIntent = Intent(this, ThePdfActivity::class.java)
                viewerIntent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
                viewerIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                launched = true
                startActivity(viewerIntent)
            }
            finish()
            return
        }
        showOpenError()
    }

    private fun findBinFile(context: Context, intent: Intent?): File? {
        var binDocFile: File? = null
        if (intent != null && intent.action != null) {
            val action = intent.action
            val data = intent.data
            if (data != null) {
                if (Intent.ACTION_VIEW == action || Intent.ACTION_EDIT == action) {
                    if (data.lastPathSegment != null && data.lastPathSegment!!.lowercase(Locale.getDefault())
                            .endsWith(".pdf")
                    ) {
                        if (data.path != null && File(data.path!!).exists()) {
                            binDocFile = File(data.path!!)
                            return binDocFile
                        }
                    }
                }
                if ((Intent.ACTION_VIEW == action || Intent.ACTION_EDIT == action) && intent.type != null && intent.type == "application/pdf") {
                    val projection = arrayOf("_data")
                    var cursor: Cursor? = null
                    val resolver = Utils.getContentResolver(context) ?: return null
                    try {
                        cursor = resolver.query(data, projection, null, null, null)
                        // moveToFirst runs before the count checks, so an empty cursor is rejected
                        // at that call.
                        if (cursor != null && cursor.moveToFirst() && cursor.columnCount > 0 && cursor.count > 0) {
                            val columnIndex = cursor.getColumnIndex(projection[0])
                            if (columnIndex != -1) {
                                val eBookDocPath = cursor.getString(columnIndex)
                                if (eBookDocPath != null && eBookDocPath.lowercase(Locale.getDefault())
                                        .endsWith(".bin")
                                ) {
                                    val docFile = File(eBookDocPath)
                                    if (docFile.exists() && docFile.isFile) {
                                        binDocFile = docFile
                                        return binDocFile
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        if (cursor != null) {
                            AnalyticsHandlerAdapter.getInstance().sendException(e)
                        }
                    } finally {
                        cursor?.close()
                    }
                } else if (intent.extras != null && (Intent.ACTION_VIEW == action || Intent.ACTION_EDIT == action)) {
                    val uriStr = data!!.toString()
                    if (uriStr.startsWith("file://") && data.lastPathSegment != null && data.lastPathSegment!!.lowercase(Locale.getDefault())
                            .endsWith(".bin")
                    ) {
                        val tempDocFile = File(data.path!!)
                        if (tempDocFile.exists()) {
                            binDocFile = tempDocFile
                        }
                    }
                }
            }
        }
        return binDocFile
    }

    /**
     * Hands epubPath to EpubReaderActivity under the key that activity defines, then finishes.
     */
    private fun openEpubReader() {
        val intent = Intent(this, EpubReaderActivity::class.java)
        intent.putExtra(EpubReaderActivity.getFileUriKey(), epubPath)
        startActivity(intent)
        finish()
    }

    /**
     * Text reported through MessageListener opens the meaning screen through openMeaningActivity.
     */
    override fun showMessage(text: String) {
        openMeaningActivity(text, true)
    }

    /**
     * Tries the resolved local path first: an .epub path goes to the reader and any other path
     * goes to openFilePath. Without a path, only supported extensions go through
     * handleIncomingIntent, and all others get a toast and finishAffinity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_external_pdf)
        try {
            if (this.intent != null) {
                if (this.intent?.data != null && this.intent?.action != null) {
                    val uri = Uri.parse(this.intent?.data.toString())
                    // This local shadows the field; the field is set only when a non-blank path
                    // was found.
                    var epubPath: String? = null
                    try {
                        epubPath = StorageUtils.getPathFromUri(this, uri)
                    } catch (e: Exception) {
                        // an unresolvable path falls through to the document type check below
                    }
                    if (!epubPath.isNullOrBlank()){
                        this.epubPath = epubPath
                        // The .epub check is case-sensitive, so a path ending in ".EPUB" goes to
                        // openFilePath instead.
                        if (this.epubPath!!.endsWith(".epub")){
                            openEpubReader()
                        }else{
                            openFilePath(this.epubPath!!)
                        }
                        return
                    }
                    if (isSupportedDocument(uri))
                        handleIncomingIntent()
                    else {
                        showToastMessage("Please open the app from Bookhive Books Section to Read it.")
                        finishAffinity()
                    }
                }
            }

            // Also reached after handleIncomingIntent returns, because that branch has no return
            // of its own; the launched flag then stops openInViewer from starting a second viewer.
            // An intent with data but no action comes here directly.
            if (this.intent.data != null) {
                val uri = Uri.parse(this.intent?.data.toString())
                if (isSupportedDocument(uri)) {
                    this.openInViewer(this.intent.data!!)
                } else {
                    showToastMessage("Please open the app from Bookhive Books Section to Read it.")
                    finishAffinity()
                }
            } else {
                this.showOpenError()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            this.showOpenError()
        }
    }

    /**
     * Clears launched and calls CleanupManager.release when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        launched = false
        CleanupManager.release()
    }
}
