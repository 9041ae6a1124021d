/*
 * Shows a centred confirmation prompt built from the private-connection layout, with its icon
 * hidden and its title, message and both actions relabelled from string resources. Each action
 * first closes the dialog through the stored dialog field and then calls the Listener. The primary
 * button calls onCancel and the secondary text calls onContinue.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.quanetia.magtapp.R
import app.helpers.ContextUtils
import app.helpers.ViewUtils

object PrivateConnectionDialog {

    interface Listener {
        fun onContinue()
        fun onCancel()
    }

    private var dialog: AlertDialog? = null

    private fun dismiss() = dialog?.dismiss()

    fun show(
        context: Context,
        listener: Listener,
    ) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)
        val dialogView = layoutInflater.inflate(R.layout.browser_private_connection_dialog, null)

        // Dismissing before the callback means the callback runs with this dialog already closing.
        dialogView.findViewById<AppCompatButton>(R.id.btnPrimaryAction).setOnClickListener {
            dismiss()
            listener.onCancel()
        }

        dialogView.findViewById<TextView>(R.id.tvSecondaryAction).setOnClickListener {
            dismiss()
            listener.onContinue()
        }

        // Hidden so the prompt shows only its text and buttons.
        dialogView.findViewById<AppCompatImageView>(R.id.ivConnectionPrivate).apply {
            ViewUtils.hideView(this)
        }

        // reuse the layout for the form resubmission prompt
        dialogView.findViewById<TextView>(R.id.tvDialogTitle).text =
            context.resources.getString(R.string.confirm_form_re)

        dialogView.findViewById<TextView>(R.id.tvDialogMessage).text =
            context.resources.getString(R.string.confirm_form_re_message)

        dialogView.findViewById<AppCompatButton>(R.id.btnPrimaryAction).text =
            context.resources.getString(R.string.continue_text)

        dialogView.findViewById<TextView>(R.id.tvSecondaryAction).text =
            context.resources.getString(R.string.cancel)

        builder.setView(dialogView)
        builder.setCancelable(true)

        val dialog = builder.create()
        this.dialog = dialog

        val window = dialog.window
        // Insets of 60 px horizontally and 5 px vertically around the transparent background leave
        // a margin between the dialog card and the screen.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60, 5, 60, 5))

        window?.attributes?.windowAnimations =
            R.style.DialogAppearFromCenter

        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.CENTER

        // Reassigning goes through Window.setAttributes, so the animation, size and gravity set
        // above are applied.
        window?.attributes = window?.attributes

        dialog.show()
    }

}
