/*
 * Shows a two-step developer password dialog. The first tap on the submit text reveals the
 * password field and changes the title. A later tap passes a non-empty password to the caller's
 * listener and closes the dialog. The dialog reference is kept in the object, so show does nothing
 * while the previous dialog is still on screen.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import app.text.StringUtils2
import com.quanetia.magtapp.R

object DeveloperDialogHelper {

    /**
     * Holds the last dialog built by show. It is not cleared on dismiss, so the isShowing check in
     * show decides whether a new one is built.
     */
    private var dialog: AlertDialog? = null

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun show(context: Context, listener: DeveloperPasswordListener) {
        // Early return if dialog is already opened
        if (dialog != null && dialog!!.isShowing) return
        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = ContextUtils.getLayoutInflater(context)
        val view = inflater.inflate(R.layout.setting_madein_click_dialog, null)

        // injecting views
        val editUsername: TextView? = view.findViewById(R.id.etPassword)
        val tvSubmit: TextView? = view.findViewById(R.id.tvSubmitText)

        tvSubmit?.setOnClickListener {
            // The field's visibility acts as the step state. While it is hidden, a tap only
            // reveals it and relabels the dialog. Once it is visible, a tap validates and submits
            // the text.
            if (editUsername!!.visibility == View.VISIBLE) {
                if (StringUtils2.isEmpty(editUsername.text.toString())) {
                    showToastMessage(context, "Please enter a developer password")
                } else {
                    listener.onPasswordSubmitted(editUsername.text.toString())
                    // The dialog is dismissed only after the listener has the password. An empty
                    // entry shows a toast and leaves the dialog open for another try.
                    dismissDialog()
                }
            } else {
                view.findViewById<TextView>(R.id.tvSubmitText).text = "Submit"
                view.findViewById<TextView>(R.id.tvDialogTitle).text =
                    "Enter developer password and submit"
                ViewUtils.show(editUsername)
            }
        }
        // onclicks

        val tvCancel: TextView? = view.findViewById(R.id.tvCancel)
        tvCancel?.setOnClickListener {
            dismissDialog()
        }
        alertDialogBuilder.setView(view)
        // The dialog is not cancelable, so back and outside taps do nothing. Only the cancel text
        // or a successful submit closes it.
        alertDialogBuilder.setCancelable(false)

        // creating alert dialog
        dialog = alertDialogBuilder.create()

        // setting background transparent
        val window: Window? = dialog?.window
        val back = ColorDrawable(Color.TRANSPARENT)
        // The transparent background is inset 20 px left and right and 5 px top and bottom, so the
        // space around the layout shows through.
        val inset = InsetDrawable(back, 20, 5, 20, 5)
        window?.setBackgroundDrawable(inset)
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back calls setAttributes. That applies the animation and width
        // changes made above to the window.
        window?.attributes = window?.attributes
        dialog?.show()
    }

    interface DeveloperPasswordListener {
        fun onPasswordSubmitted(password: String)
    }
}
