/*
 * Displays a full-screen, non-cancelable dialog over a tinted background while work is running.
 * Callers show it and then call dismiss when the work is done. Only the newest dialog is tracked,
 * so dismiss closes that one.
 */
package app.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.helpers.layoutInflater
import com.quanetia.magtapp.R

object ProcessDialog {
    private var dialog: AlertDialog? = null
    private var contentView: View? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showProcessDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        contentView = inflater.inflate(R.layout.process_dailog, null)

        builder.setView(contentView)
        // The dialog can't be cancelled, so the user can't back out of the wait, and only dismiss
        // closes it.
        builder.setCancelable(false)
        dialog = builder.create()

        val window = dialog?.getWindow()
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.media_select_bg99
                )
            )
        )
        val wlp = window?.getAttributes()
        wlp?.windowAnimations = R.style.DialogTopMenuAnimation
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Matching the parent in both directions lets the tinted background cover the whole
        // screen.
        wlp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(wlp)

        dialog?.show()
    }
}
