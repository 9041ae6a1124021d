/*
 * Shows a download confirmation dialog in which the user can edit the file name and change the
 * target folder before the download starts. showDownloadDialog builds the view, proposes a name
 * derived from the requested one, and validates the edited name when the download button is
 * tapped. setDownloadPath can be called while the dialog is open to retarget it. The open dialog,
 * location label, current name and folder live in shared fields; the first three are reset when
 * the dialog closes, while the folder carries over to later dialogs.
 */
package app.docs.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import app.helpers.ContextUtils
import app.helpers.showToastMessage
import app.storage.StorageUtils
import app.util3.KeyboardUtils
import app.util3.TextFormatter
import browser.DownloadFormatter
import com.quanetia.magtapp.R
import java.io.File

object DocumentListenerHost {

    private var dialog: AlertDialog? = null
    private var fileLocationView: TextView? = null
    private var fileName = ""
    /**
     * Starts as the public Downloads folder on external storage, is changed only by
     * setDownloadPath, and persists across dialogs.
     */
    private var downloadDir = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${Environment.DIRECTORY_DOWNLOADS}"

    interface DownloadDialogListener {
        fun onFolderClick()
        fun onDownload(url: String, userAgent: String, filePath: String)
    }

    /**
     * Joins the current folder with a name; for example, folder /x/Download and name a.pdf give
     * /x/Download/a.pdf.
     */
    private fun getFilePathForNow(fileName: String): String {
        return File(downloadDir, fileName).absolutePath
    }

    /**
     * Closing the dialog also fires the dismiss listener set in showDownloadDialog, which clears
     * the same fields. Clearing them here as well resets the state even when no dialog is showing.
     */
    private fun dismiss() {
        dialog?.dismiss()
        fileLocationView = null
        fileName = ""
        dialog = null
    }

    private fun onDialogDismissed(di: DialogInterface) {
        fileLocationView = null
        fileName = ""
        dialog = null
    }

    /**
     * Cancelling also dismisses the dialog, so the dismiss handler runs afterwards with the same
     * reset.
     */
    private fun onDialogCancelled(di: DialogInterface) {
        fileLocationView = null
        fileName = ""
        dialog = null
    }

    fun setFileName(name: String) {
        fileName = name
    }
    fun showDownloadDialog(
        context: Context,
        listener: DownloadDialogListener,url: String, fileName: String,userAgent: String,fileSize: Long
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = ContextUtils.getLayoutInflater(context)
        val fView: View = inflater.inflate(R.layout.download_file_confirm_dialog, null)

        // Falls back to the plain download path if no unique path can be resolved
        val pathFA: String = try {
            StorageUtils.helper.getUniqueFilePath(getFilePathForNow(fileName))
        } catch (e: Exception) {
            getFilePathForNow(fileName)
        }

        val etFileName = fView.findViewById<AppCompatEditText>(R.id.etFileName)
        fileLocationView = fView.findViewById<TextView>(R.id.tvFileLocation)

        val llPath = fView.findViewById<LinearLayout>(R.id.ll_current_path)
        llPath.setOnClickListener {
            listener.onFolderClick()
        }

        // Stores the last segment of pathFA, so the name shown matches the proposed path rather
        // than the name passed in.
        this.fileName = File(pathFA).name

        etFileName?.setText(this.fileName)

        etFileName?.requestFocus()

        etFileName?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank input is ignored, so the label and the stored name keep the last non-blank
                // value, which setDownloadPath later reuses.
                if (s != null && s.toString().isBlank().not()){
                    setFileName(s.toString())
                    fileLocationView?.text = getFilePathForNow(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        val fileSizeTV = fView.findViewById<TextView?>(R.id.tvFileSize)
        fileSizeTV?.text = DownloadFormatter.formatSize(context, fileSize)

        fileLocationView?.text = pathFA

        val cancelBtn = fView.findViewById<TextView?>(R.id.tvCancelDownload)

        cancelBtn?.setOnClickListener {
            dismiss()
        }

        val downloadBtn = fView.findViewById<TextView?>(R.id.tvDownloadFile)

        downloadBtn?.setOnClickListener {
            // The download uses the field's current text, not the stored fileName. A blank name
            // only shows a toast and keeps the dialog open.
            val name = etFileName.text.toString()
            if (name.isBlank()){
                context.showToastMessage("Please enter a file name.")
                etFileName?.requestFocus()
            } else {
                val isValid = TextFormatter.helpers.isValidWord(name)
                if (!isValid){
                    // Collects each listed special character that occurs in the name, in list
                    // order, and joins them without separators for the toast.
                    val specialChars = TextFormatter.helpers.getSpecialCharList()
                    val finalList = arrayListOf<String>()
                    for (it in specialChars){
                        val cont = name.contains(it)
                        if (cont) finalList.add(it)
                    }
                    context.showToastMessage(finalList.joinToString("")+" this characters is not valid.")
                    etFileName?.requestFocus()
                } else {
                    // The path is rebuilt from the current folder instead of reusing pathFA, so a
                    // folder set after the dialog opened takes effect.
                    val filePath = getFilePathForNow(name)
                    listener.onDownload(url, userAgent, filePath)
                    KeyboardUtils.hideKeyboard(it,context)
                    dismiss()
                }
            }
        }

        builder.setView(fView)
        builder.setCancelable(true)


        dialog = builder.create()
        val window: Window? = dialog?.window
        val back = ColorDrawable(0)
        // The transparent background is inset 20 px on the left and right and 5 px at the top and
        // bottom.
        val inset = InsetDrawable(back, 20, 5, 20, 5)
        window?.setBackgroundDrawable(inset)
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
        }

        dialog?.setOnDismissListener { di ->
            onDialogDismissed(di)
        }

        dialog?.setOnCancelListener { di ->
            onDialogCancelled(di)
        }

        dialog?.show()

    }

    /**
     * Changes the folder for this and later dialogs. The label is refreshed only while a dialog is
     * open, because fileLocationView is null otherwise.
     */
    fun setDownloadPath(newPath: String) {
        downloadDir = newPath
        fileLocationView?.text = getFilePathForNow(fileName)
    }
}
