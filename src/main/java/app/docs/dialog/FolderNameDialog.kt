/*
 * Shows a folder-name input dialog and passes a non-empty name to OnFolderNameListener. The object
 * keeps the one live AlertDialog in a shared field. showFolderNameDialog builds, styles and shows
 * it. The create button checks the text, calls the listener, hides the keyboard and dismisses.
 * Every dismiss or cancel path sets the field back to null.
 */
package app.docs.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import app.helpers.layoutInflater
import app.helpers.showToastMessage
import app.text.StringUtils2
import app.util3.KeyboardUtils
import com.quanetia.magtapp.R

object FolderNameDialog
{
    // Holds the dialog on screen. A second call to showFolderNameDialog overwrites it, so
    // dismissDialog then reaches only the newest dialog.
    private var dialog: AlertDialog? = null


    private fun dismissDialog()
    {
        dialog?.dismiss()
        dialog = null
    }


    private fun onDialogDismissed(di: DialogInterface?)
    {
        dialog = null
    }


    private fun onDialogCancelled(di: DialogInterface?)
    {
        dialog = null
    }


    fun showFolderNameDialog(
        context: Context,
        listener: OnFolderNameListener
    )
    {
        val folderNameDialog = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.folder_name_dialog, null)


        val text = dialogView.findViewById<AppCompatEditText>(R.id.etFolderNameD)
        text?.requestFocus()

        val cancel = dialogView.findViewById<TextView>(R.id.tvCancelFolderCreation)
        cancel?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                dismissDialog()
            }

        })

        val folderCreate = dialogView.findViewById<TextView>(R.id.tvFolderCreate)
        folderCreate?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                val enteredFolderName = text.text.toString()

                // Input that StringUtils2 reports as null or empty keeps the dialog open: a toast
                // is shown, focus returns to the field and the listener is not called.
                if (StringUtils2.isNullOrEmpty(enteredFolderName))
                {
                    showToastMessage(context, "Please enter a valid file name.")

                    text?.requestFocus()

                    return
                }

                // The listener runs before the dialog is dismissed, so the dialog is still showing
                // and the field still refers to it while the callback runs.
                listener.onFolderNameEntered(enteredFolderName)
                KeyboardUtils.hideKeyboard(folderCreate, context)
                dismissDialog()
            }

        })
        folderNameDialog.setView(dialogView)
        folderNameDialog.setCancelable(true)

        dialog = folderNameDialog.create()

        val window = dialog?.window
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20, 5, 20, 5))
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back makes the window apply the animation and width changed in
        // place above. Editing the object alone does not update the window.
        window?.attributes = window?.attributes
        dialog?.setOnDismissListener(DialogInterface.OnDismissListener { di -> onDialogDismissed(di) })
        dialog?.setOnCancelListener(DialogInterface.OnCancelListener { di -> onDialogCancelled(di) })
        dialog?.show()

    }


    interface OnFolderNameListener
    {
        fun onFolderNameEntered(folderName: String)
    }
}
