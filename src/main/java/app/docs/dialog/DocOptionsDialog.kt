/*
 * Builds and shows a modal options menu for one document entry and forwards each chosen action to
 * a DocOptionsListener. Each clickable row first calls its listener method and then dismisses the
 * menu through the shared dialog field. That field always holds the dialog built by the latest
 * call. The file's name, size and type icon are filled in only when the entry's path exists on
 * disk. The window gets a transparent inset background, a centre-appear animation and a
 * content-wrapping width before it is shown.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import app.helpers.ContextUtils
import app.helpers.ViewUtils
import app.storage.DocFileUtils
import app.util.FileTypeUtils
import app.util3.AppDirectories
import app.util3.TextFormatter

import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile

import kotlinx.android.synthetic.main.magdoc_option_dialog_new.view.*

import java.io.File

object DocOptionsDialog {
    /**
     * Replaced on every showOptionsDialog call and never cleared on dismiss, so it keeps pointing
     * at the last dialog built.
     */
    private var dialog: AlertDialog? = null

    /**
     * Dismisses whichever dialog the field holds when the click happens, and does nothing while it
     * is null.
     */
    private fun dismissCurrentDialog() {
        dialog?.dismiss()
    }

    fun showOptionsDialog(
        path: LanvaRaFile,
        context: Context,
        listener: DocOptionsListener,
        isTodo: Boolean,
        position : Int,
        manageListPosition: Boolean = false
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = ContextUtils.getLayoutInflater(context)
        val view =
                inflater.inflate(R.layout.dalrevo_option_dialog_new, null)
        view.tv_dialog_open_doc?.setOnClickListener {
            listener.onOpenDoc(path)
            dismissCurrentDialog()
        }
        view.tv_dialog_add_to_home_doc?.setOnClickListener {
            listener.onAddToHome(path)
            dismissCurrentDialog()
        }
        // The label shows the current state and the click sends the opposite one. For example,
        // isTodo true shows "Unsave Document", and a tap calls onToggleSave(path, false).
        view.tv_dialog_save_doc?.text = if (isTodo) "Unsave Document" else "Save Document"
        view.tv_dialog_save_doc?.setOnClickListener {
            listener.onToggleSave(path, !isTodo)
            dismissCurrentDialog()
        }
        view.tv_dialog_delete_doc?.setOnClickListener {
            listener.onDeleteDoc(path, position)
            dismissCurrentDialog()
        }
        view.tv_dialog_rename_doc?.setOnClickListener {
            listener.onRenameDoc(path, position)
            dismissCurrentDialog()
        }
        // The remove row is made visible and wired only when the flag is true. Otherwise it keeps
        // whatever visibility and behaviour the layout gives it.
        if (manageListPosition) {
            view.tv_dialog_remove_f_q_a?.let {
                ViewUtils.show(it)
                it.setOnClickListener {
                    listener.onRemoveFromFaq(path)
                    dismissCurrentDialog()
                }
            }

        }
        view.tv_dialog_share_doc?.setOnClickListener {
            listener.onShareDoc(path)
            dismissCurrentDialog()
        }
        // For a missing file, the title, size and icon views keep their layout defaults.
        val file = File(path.path)
        if (file.exists()) {
            view.tv_dialog_doc_title?.let {
                // The string from highlightMatch is parsed as HTML in legacy mode, so any markup
                // it returns is rendered rather than shown as text.
                it.text = HtmlCompat.fromHtml(TextFormatter.highlightMatch("Name : ${file.name}", "Name"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            view.tv_dialog_doc_size?.let {
                it.text = HtmlCompat.fromHtml(TextFormatter.highlightMatch("Size : ${DocFileUtils.formatSize(file)}", "Size"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // The type string is compared with the enum constants' toString values. DOC and DOCX
            // share one icon, and any other value, including an unrecognised type, falls through
            // to the unknown-file icon.
            val type = FileTypeUtils.getFileType(file)
            val res = when {
                type == AppDirectories.AuthOption.DocumentFormat.PDF.toString() -> {
                    R.drawable.ic_doc_pdf
                }
                type == AppDirectories.AuthOption.DocumentFormat.DOC.toString() || type == AppDirectories.AuthOption.DocumentFormat.DOCX.toString() -> {
                    R.drawable.ic_doc_doc

                }
                type == AppDirectories.AuthOption.DocumentFormat.PPTX.toString() -> {
                    R.drawable.ic_doc_power
                }
                type == AppDirectories.AuthOption.DocumentFormat.XLSX.toString() -> {
                    R.drawable.ic_doc_excel
                }
                else -> {
                    R.drawable.ic_unknown_file
                }
            }
            // Glide loads the chosen drawable only when the view really is an ImageView. Any other
            // view type is left untouched.
            view.documentLogo?.apply {
                if (this is ImageView) {
                    Glide.with(context).load(res).into(this)
                }
            }
        }
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        val window: Window? = dialog?.window
        val drawable = ColorDrawable(Color.TRANSPARENT)
        // InsetDrawable offsets are in pixels: 20 on the left and right and 5 on the top and
        // bottom around a fully transparent fill.
        val inset = InsetDrawable(drawable, 20, 5, 20, 5)
        window?.setBackgroundDrawable(inset)
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        // The attributes are read, their width is changed to WRAP_CONTENT, and they are assigned
        // back so the window applies the change.
        val wlp = window?.attributes
        wlp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = wlp
        dialog?.show()
    }

    /**
     * Every callback runs before the dialog is dismissed, while the dialog is still on screen.
     */
    interface DocOptionsListener {
        fun onDeleteDoc(file: LanvaRaFile, position: Int)
        fun onRenameDoc(data: LanvaRaFile, position: Int)
        fun onShareDoc(file: LanvaRaFile)
        fun onRemoveFromFaq(file: LanvaRaFile)
        fun onOpenDoc(file: LanvaRaFile)
        fun onToggleSave(file: LanvaRaFile, isTodo: Boolean)
        fun onAddToHome(file: LanvaRaFile)
    }
}
