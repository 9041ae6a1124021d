package app.docs.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.ContextUtils
import app.helpers.dpToPx
import app.helpers.dpToSp
import com.quanetia.magtapp.R

/**
 * Shared confirm dialog. dismiss() closes whichever dialog show() stored last.
 */
object DialogHelper {

    private var dialog: AlertDialog? = null

    interface ConfirmDialogListener {
        fun onPositive(requestCode: Int, data: Bundle)
        fun onNegative(requestCode: Int, data: Bundle)
    }

    /**
     * A blank title, yesText or noText keeps the layout's default text.
     */
    fun show(
        context: Context,
        listener: ConfirmDialogListener,
        requestCode: Int, data: Bundle,
        title: String = "", yesText: String = "",
        noText: String = "",
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = ContextUtils.getLayoutInflater(context)
        val dialogView = inflater.inflate(R.layout.delete_item_popup, null)

        if (!title.isBlank()) {
            val textView =  dialogView.findViewById<TextView>(R.id.popupTitle)
            textView.text = title
        }

        if (!yesText.isBlank()) {
            val textView =  dialogView.findViewById<TextView>(R.id.popupYes)
            textView.text = yesText
        }

        if (!noText.isBlank()) {
            val textView =  dialogView.findViewById<TextView>(R.id.popupNo)
            textView.text = noText
        }

        // data may carry "text_size" and "yes_no_size", both defaulting to 22 and converted with
        // dpToSp. The same bundle is handed back to the listener.
        val bodyTextSize = data.getInt("text_size",22)
        val btnTextSize = data.getInt("yes_no_size",22)

        dialogView.findViewById<TextView>(R.id.popupYes).textSize = btnTextSize.dpToSp().toFloat()
        dialogView.findViewById<TextView>(R.id.popupNo).textSize = btnTextSize.dpToSp().toFloat()
        dialogView.findViewById<TextView>(R.id.popupTitle).textSize = bodyTextSize.dpToSp().toFloat()

        val positiveButton =  dialogView.findViewById<TextView>(R.id.popupYes)
        // The callback runs before dismiss(), while the dialog is still showing.
        positiveButton.setOnClickListener {
            listener.onPositive(requestCode, data)
            dismiss()
        }

        val negativeButton =  dialogView.findViewById<TextView>(R.id.popupNo)
        negativeButton.setOnClickListener {
            listener.onNegative(requestCode, data)
            dismiss()
        }

        builder.setView(dialogView)
        // Cancelling by back press or an outside tap calls neither onPositive nor onNegative.
        builder.setCancelable(true)

        dialog = builder.create()
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Fixed 300 dp width, converted to px, and centered. Reassignment makes the window apply
        // it.
        window?.attributes = window?.attributes?.apply {
            width = 300.dpToPx()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        dialog?.show()
    }

    fun dismiss(){
        dialog?.dismiss()
    }
}
