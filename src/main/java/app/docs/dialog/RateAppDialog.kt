/*
 * Shows a rating prompt with rate, feedback and not-now actions, each of which closes the dialog
 * and then calls the matching Listener method. The created dialog is held in a field, so the click
 * handlers, which are wired before the dialog is created, can dismiss it once it exists.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.card.MaterialCardView
import com.quanetia.magtapp.R
import app.helpers.ContextUtils

object RateAppDialog {

    interface Listener {
        fun onRateNow()
        fun onFeedback()
        fun onNotNow()
    }

    private var dialog: AlertDialog? = null

    private fun dismiss() = dialog?.dismiss()

    fun show(context: Context, listener: Listener) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_rate_app, null)
        builder.setView(dialogView)

        // Handlers read the dialog field when tapped, not when they are set, so assigning the
        // field after builder.create still lets them dismiss this dialog.
        dialogView.findViewById<MaterialCardView>(R.id.cardRateNow).setOnClickListener {
            dismiss()
            listener.onRateNow()
        }

        dialogView.findViewById<MaterialCardView>(R.id.cardFeedback).setOnClickListener {
            dismiss()
            listener.onFeedback()
        }

        dialogView.findViewById<TextView>(R.id.tvNotNow).setOnClickListener {
            dismiss()
            listener.onNotNow()
        }

        // create dialog
        val dialog = builder.create()
        this.dialog = dialog

        // transparent background
        val window = dialog.window
        // Insets of 40 px on the left and right and 5 px on the top and bottom keep the card clear
        // of the screen edges.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40, 5, 40, 5))

        // set animation
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter

        // adjust width
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT

        // apply window attributes
        window?.attributes = window?.attributes

        // Here cancelable is set on the created dialog rather than on the builder. Pressing back
        // or touching outside closes it without calling any Listener method.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

}
