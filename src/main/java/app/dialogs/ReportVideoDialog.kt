/*
 * Asks the user for a free-text report under a given title and hands the result to a listener. The
 * caller's type code and bundle go along with it unchanged. The submit and negative buttons each
 * call their listener method and then dismiss. Every dismissal, including back press or an outside
 * tap, also reaches onCancel.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.dpToPx
import app.helpers.layoutInflater
import com.google.android.material.button.MaterialButton
import com.quanetia.magtapp.R

object ReportVideoDialog {

    /**
     * The type and data values arrive back exactly as they were passed to showReportDialog.
     */
    interface ReportVideoListener {
        fun onSubmit(type: Int, text: String, data: Bundle)
        fun onNegative(type: Int, data: Bundle)
        fun onCancel()
    }

    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showReportDialog(
        context: Context,
        title: String,
        listener: ReportVideoListener,
        type: Int,
        data: Bundle
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val contentView = inflater.inflate(R.layout.dialog_report_short_video, null)

        contentView.findViewById<TextView>(R.id.titleTv).setText(title)

        contentView.findViewById<MaterialButton>(R.id.submitBtn).setOnClickListener { view ->
            if (contentView.findViewById<EditText>(R.id.dialog_et).text.length > 0) {
                val message = contentView.findViewById<EditText>(R.id.dialog_et).text
                    .toString()
                listener.onSubmit(type, message, data)
                dismiss()
            }
        }
        contentView.findViewById<MaterialButton>(R.id.negativeBtn).setOnClickListener { view ->
            listener.onNegative(type, data)
            dismiss()
        }

        builder.setView(contentView)
        builder.setCancelable(true)
        dialog = builder.create()
        // This fires after any dismissal, so onCancel also follows onSubmit and onNegative, not
        // only a real cancel.
        dialog?.setOnDismissListener { dialog ->
            onDismiss(listener, dialog)
        }

        val window = dialog?.getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp = window?.getAttributes()
        // The width is fixed at 350 dp, converted by dpToPx, rather than filling the screen.
        wlp?.width = 350.dpToPx()
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp?.gravity = Gravity.CENTER
        window?.setAttributes(wlp)

        dialog?.show()
    }

    private fun onDismiss(listener: ReportVideoListener, dialog: DialogInterface) {
        listener.onCancel()
    }
}
