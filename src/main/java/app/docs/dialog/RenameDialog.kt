/*
 * Shows a one-field text input dialog prefilled with a name, and passes the submitted text to
 * RenameDialogListener. Its hint, button labels and title can be overridden. showInputDialog
 * builds and shows the dialog and stores it in a shared field, which the submit and cancel buttons
 * dismiss through. That field is only replaced by the next show, never cleared.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.layoutInflater
import app.helpers.showToastMessage
import app.text.StringUtils2
import com.quanetia.magtapp.R

object RenameDialog
{
    private var dialog: AlertDialog? = null


    private fun dismissDialog()
    {
        dialog?.dismiss()
    }


    fun showInputDialog(
        context: Context, name: String, listener: RenameDialogListener, hint: String = "",
        cancelText: String = "", submitText: String = "", titleText: String = "",
    )
    {
        val renameDialog = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val renameDialogView = inflater.inflate(R.layout.edit_text_input_dialog, null)
        val nameView = renameDialogView.findViewById<TextView>(R.id.etFileName)
        nameView?.text = name
        // Each override is applied only when StringUtils2 reports it non-empty, so the default
        // empty arguments keep the hint and labels from the layout.
        if (!StringUtils2.isNullOrEmpty(hint))
        {
            renameDialogView.findViewById<TextView>(R.id.etFileName)?.hint = hint
        }
        if (!StringUtils2.isNullOrEmpty(cancelText))
        {
            renameDialogView.findViewById<TextView>(R.id.tvCancel)?.text = cancelText
        }
        if (!StringUtils2.isNullOrEmpty(submitText))
        {
            renameDialogView.findViewById<TextView>(R.id.tvSubmitText)?.text = submitText
        }
        if (!StringUtils2.isNullOrEmpty(titleText))
        {
            renameDialogView.findViewById<TextView>(R.id.tvDialogTitle)?.text = titleText
        }
        val submitView: TextView? = renameDialogView.findViewById(R.id.tvSubmitText)
        submitView?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                // Empty input shows a toast and returns, leaving the dialog open and the listener
                // uncalled.
                val value = nameView.text.toString()

                if (StringUtils2.isNullOrEmpty(value))
                {
                    showToastMessage(context, "Please enter a valid name")
                    return
                }

                // The text is read again here, so the listener gets the value just checked.
                // Dismissal follows the callback.
                listener.onSubmit(nameView.text.toString())
                dismissDialog()
            }

        })
        val cancelView: TextView? = renameDialogView.findViewById(R.id.tvCancel)
        cancelView?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                dismissDialog()
            }

        })
        renameDialog.setView(renameDialogView)
        // Because the dialog is cancelable, the back press also closes it without calling the
        // listener.
        renameDialog.setCancelable(true)

        dialog = renameDialog.create()

        val window = dialog?.window
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20, 5, 20, 5))
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back makes the window apply the animation and width changed in
        // place above.
        window?.attributes = window?.attributes
        dialog?.show()
    }

    interface RenameDialogListener
    {
        fun onSubmit(name: String)
    }
}
