/*
 * A singleton object builds and shows a dialog that puts the given url into a message and offers a
 * confirm button and a details link. Both click handlers close the dialog and then call the
 * matching Callback method. The dialog most recently built is kept in one shared field, so each
 * call to show replaces the reference that dismissDialog later closes.
 */
package app.docs.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.quanetia.magtapp.R
import app.helpers.layoutInflater

/**
 * Custom PrivateConnectionDialog2
 */
@SuppressLint("StaticFieldLeak")
object PrivateConnectionDialog2 {

    interface Callback {
        fun onConfirm()
        fun onDetails()
    }

    /**
     * Holds only the dialog from the latest show call; an earlier dialog still on screen is no
     * longer reachable through this field.
     */
    private var dialog: AlertDialog? = null

    fun show(
        url: String,
        context: Context,
        listener: Callback
    ) {

        // Create alert dialog
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = context.layoutInflater
        val alertCustomDialog: View = inflater.inflate(R.layout.browser_private_connection_dialog, null)

        // set dialog view to builder
        builder.setView(alertCustomDialog)
        builder.setCancelable(true)
        dialog = builder.create()

        alertCustomDialog.findViewById<AppCompatButton>(R.id.privateConnectionConfirmButton).apply {

            // The dialog is closed before the listener runs; if the listener calls show again, the
            // new dialog is stored in the field and is not the one closed here.
            setOnClickListener {
                dismissDialog()
                listener.onConfirm()
            }
        }
        alertCustomDialog.findViewById<TextView>(R.id.privateConnectionDetailsText).apply {

            setOnClickListener {
                dismissDialog()
                listener.onDetails()
            }

        }

        alertCustomDialog.findViewById<TextView>(R.id.privateConnectionMessageText).apply {

            // The url fills the format placeholder in the private_tab_message string resource.
            val string = context.resources.getString(R.string.private_tab_message, url)
            text = string
        }

        // Show dialog
        val window = dialog?.window
        // Adds a transparent inset of 60 pixels on the left and right and 5 on the top and bottom
        // around the dialog content.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60, 5, 60, 5)
        window?.setBackgroundDrawable(inset)
        window?.attributes?.windowAnimations =  R.style.DialogAppearFromCenter
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.CENTER
        // Writing the attributes back makes the window apply the changed width, height, gravity
        // and animation.
        dialog?.window?.attributes = window?.attributes
        dialog?.show()
    }

    private fun dismissDialog() {
        when (dialog) {
            null -> {
                // do nothing
            }
            else -> dialog?.dismiss()
        }
    }
}
