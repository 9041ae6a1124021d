/*
 * Shows a full-screen upload progress dialog with an optional message and reports cancellation
 * through Listener.onCancel. Back press and outside taps cannot close it, so it stays until
 * dismiss() is called or the cancel icon is clicked. No dismiss listener is set, so closing it
 * through dismiss() gives the caller no callback.
 */
package app.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.helpers.ViewUtils
import app.helpers.layoutInflater
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R

object  VideoUploadProcessDialog {
    private var dialog: AlertDialog? = null

    interface Listener {
        fun onCancel()
    }
    private class UploadCloseListener(
        private val target: View,
        private val listener: Listener
    ) : View.OnClickListener {

        /**
         * Dismisses first and then calls onCancel, so the dialog is already closing when the
         * caller hears of the cancellation.
         */
        override fun onClick(view: View?) {
            target as AppCompatImageView
            dismiss()
            listener.onCancel()

        }
    }


    fun dismiss() {
        dialog?.dismiss()
    }

    fun show(
        context: Context,
        listener: Listener,
        message: String?
    ) {

        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater

        val view = inflater.inflate(R.layout.video_upoad_process_dailog, null)

        val crossIc = view.findViewById<AppCompatImageView>(R.id.imgCancel)
        // The icon is made invisible rather than gone, so it keeps its layout space. It can take
        // clicks only if it is made visible again.
        ViewUtils.invisible(crossIc)

        if (message != null) {
            val txtView = view.findViewById<MaterialTextView>(R.id.txtMessage)
            txtView.text = message
        }

        val crossIc2 = view.findViewById<AppCompatImageView>(R.id.imgCancel)
        crossIc2.setOnClickListener(UploadCloseListener(crossIc2, listener))

        builder.setView(view)
        builder.setCancelable(false)
        dialog = builder.create()

        val window = dialog?.window
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.media_select_bg99
                )
            ))
        window?.attributes?.windowAnimations =
            R.style.DialogTopMenuAnimation

        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog?.show()
    }
}
