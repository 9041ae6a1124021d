/*
 * Shows a centered hold dialog with one action button and a close icon, and reports back through a
 * Listener. Each show() call builds a fresh AlertDialog and keeps it in the object's single dialog
 * field, which dismiss() later closes. The action button only calls onPrimaryClick and leaves the
 * dialog open. The close icon, back press and outside taps all end in dismissal, and the dismiss
 * listener turns each of those into one onDismissed call.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.helpers.layoutInflater
import com.quanetia.magtapp.R

object ShortVideoHoldDialog {
    /**
     * Only the most recently shown dialog is kept, so a second show() overwrites the reference and
     * dismiss() reaches just the newest one.
     */
    private var dialog: AlertDialog? = null
    private fun notifyDismissed(cb: Listener, dialog: DialogInterface) {
        cb.onDismissed()
    }


    interface Listener {
        fun onPrimaryClick()
        fun onDismissed()
    }

    fun show(
        context: Context,
        listener: Listener
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater

        val view = inflater.inflate(R.layout.dialog_shorts_video_user_hold, null)

        val primaryButton = view.findViewById<Button>(R.id.btnAction)

        primaryButton.setOnClickListener(HoldButtonListener(primaryButton, listener))

        val closeButton = view.findViewById<ImageView>(R.id.imgClose)

        closeButton.setOnClickListener(HoldCloseListener(closeButton, listener))

        builder.setView(view)
        // Because the dialog is cancelable, back press and outside taps also dismiss it and reach
        // onDismissed.
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.setOnDismissListener { notifyDismissed(listener, it) }

        // Inset the background horizontally so the dialog does not touch the screen edges
        val window = dialog?.window
        // InsetDrawable takes pixels, so this margin is 130 px on each side whatever the screen
        // density.
        val inset = 130

        val colorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.player_bg_op))
        val insetDrawable = InsetDrawable(colorDrawable, inset,0,inset,0)
        window?.setBackgroundDrawable(insetDrawable)

        window?.attributes?.windowAnimations =
            R.style.DialogAppearFromCenter

        // Reassigning the attributes hands the edited params back to the window through
        // setAttributes, including the animation style set just above.
        window?.attributes = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private class HoldButtonListener(
        private val target: View,
        private val listener: Listener
    ) : View.OnClickListener {

        /**
         * Leaves the dialog open, so the caller decides whether to call dismiss() afterwards.
         */
        override fun onClick(view: View?) {
            target as Button
            listener.onPrimaryClick()
        }
    }

    private class HoldCloseListener(
        private val target: View,
        private val listener: Listener
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            target as ImageView
            dismiss()
        }
    }

}
