/*
 * Builds and shows a yes/no confirmation popup from a custom layout, then routes the button taps
 * back to the caller. show inflates the layout and overrides its texts only where non-blank
 * strings are given. It then sizes the texts from the Bundle and keeps the created dialog in the
 * single dialog field, so dismiss can close it. The same requestCode and Bundle given to show are
 * handed unchanged to the listener, so callers can tell several prompts apart and carry context
 * through.
 */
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

object DialogHelper {

    /**
     * Holds only the most recently shown dialog; a second call to show replaces the reference, so
     * dismiss then reaches just the newer one.
     */
    private var dialog: AlertDialog? = null

    /**
     * Screens override either onPositive / onNegative or onYesClicked / onNoClicked; the dialog
     * calls the first pair, which hand on to the second.
     */
    interface ConfirmDialogListener {
        fun onPositive(requestCode: Int, data: Bundle) = onYesClicked(requestCode, data)
        fun onNegative(requestCode: Int, data: Bundle) = onNoClicked(requestCode, data)
        fun onYesClicked(requestCode: Int, data: Bundle) {}
        fun onNoClicked(requestCode: Int, data: Bundle) {}
    }

    /**
     * A blank message, positiveButton or negativeButton keeps the layout's default text.
     */
    fun show(
        context: Context,
        listener: ConfirmDialogListener,
        requestCode: Int, data: Bundle,
        message: String = "", positiveButton: String = "",
        negativeButton: String = "",
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = ContextUtils.getLayoutInflater(context)
        val dialogView = inflater.inflate(R.layout.delete_item_popup, null)

        if (!message.isBlank()) {
            val textView =  dialogView.findViewById<TextView>(R.id.popupTitle)
            textView.text = message
        }

        if (!positiveButton.isBlank()) {
            val textView =  dialogView.findViewById<TextView>(R.id.popupYes)
            textView.text = positiveButton
        }

        if (!negativeButton.isBlank()) {
            val textView =  dialogView.findViewById<TextView>(R.id.popupNo)
            textView.text = negativeButton
        }

        // Both sizes are read from the same Bundle that is later passed to the listener. With
        // neither key present, both sizes are 22 before dpToSp converts them.
        val bodyTextSize = data.getInt("text_size",22)
        val btnTextSize = data.getInt("yes_no_size",22)

        dialogView.findViewById<TextView>(R.id.popupYes).textSize = btnTextSize.dpToSp().toFloat()
        dialogView.findViewById<TextView>(R.id.popupNo).textSize = btnTextSize.dpToSp().toFloat()
        dialogView.findViewById<TextView>(R.id.popupTitle).textSize = bodyTextSize.dpToSp().toFloat()

        val positiveButton =  dialogView.findViewById<TextView>(R.id.popupYes)
        // The listener runs before the dialog closes. dismiss is needed because these buttons are
        // plain views inside the custom layout, not the dialog's own buttons, so tapping them does
        // not close it.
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
        builder.setCancelable(true)

        dialog = builder.create()
        val window: Window? = dialog?.window
        // A transparent window background lets the layout's own background show. The width is
        // fixed to 300 dp converted to pixels, while the height follows the content.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes = window?.attributes?.apply {
            width = 300.dpToPx()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        dialog?.show()
    }

    /**
     * Behaves exactly like show with the same arguments and defaults.
     */
    fun showConfirmDialog(
        context: Context,
        listener: ConfirmDialogListener,
        requestCode: Int, data: Bundle,
        message: String = "", positiveButton: String = "",
        negativeButton: String = "",
    ) = show(context, listener, requestCode, data, message, positiveButton, negativeButton)

    fun dismiss(){
        dialog?.dismiss()
    }
}
