/*
 * Shows a full-screen, non-cancelable upload screen with an optional title. Its cancel icon closes
 * the dialog and calls UploadProgressListener.onCancel. Otherwise the screen stays up until
 * dismiss is called, which acts on the dialog stored by the latest show.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R

object UploadProgressDialog {

    interface UploadProgressListener {
        /**
         * Has an empty default body, so implementers need not override it.
         */
        fun onCancel() {}
    }

    private var dialog: AlertDialog? = null
    fun dismiss() {
        dialog?.dismiss()
    }
    fun showUploadProgress(context: Context,listener: UploadProgressListener,title: String?) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)
        val view = layoutInflater.inflate(R.layout.video_upoad_process_dailog, null)
        ViewUtils.tintIcon(view.findViewById<AppCompatImageView>(R.id.imgCancel))
        // A null title leaves the layout's default text.
        title?.let { view.findViewById<MaterialTextView>(R.id.toolbar_title).text = it }
        view.findViewById<AppCompatImageView>(R.id.imgCancel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }

        builder.setView(view)
        // Back presses and outside taps do not close it, so only the cancel icon or a call to
        // dismiss removes it.
        builder.setCancelable(false)

        this.dialog = builder.create()
        val window = dialog?.window
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context, R.color.media_select_bg99)
            )
        )
        window?.attributes?.windowAnimations = R.style.DialogTopMenuAnimation
        window?.attributes = window?.attributes?.apply {
            // Both dimensions match the parent, so the colored background covers the whole screen.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog?.show()
    }
}
