/*
 * Shows a cancelable popup with a bundled image and a count of taps left, formatted into a string
 * resource. Tapping anywhere on the content closes it. Each call builds and shows a new dialog and
 * replaces the stored reference, without checking for one that is already open.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.ContextUtils
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R

object ToastHelper {

    /**
     * Points at the most recent dialog, so the click handler closes whichever popup show created
     * last.
     */
    private var dialog: AlertDialog? = null

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun show(context: Context, messageCount: Int) {

        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = ContextUtils.getLayoutInflater(context)


        val view: View = inflater.inflate(R.layout.tapps_left, null)
        val iv_quiz_toast = view.findViewById<ImageView>(R.id.iv_dialog_tapps_left)
        val tv_quiz_toast = view.findViewById<TextView>(R.id.tv_dialog_tapps_left)

        Glide.with(context).load(
            R.drawable.quiz_tapps_left).into(iv_quiz_toast)

        // messageCount fills the placeholder in the n_tapps_left string. For example, 3 yields
        // that text with 3 in place of the placeholder. The format uses the default locale.
        tv_quiz_toast.text = String.format(context.getString(R.string.n_tapps_left),messageCount)


        // The click listener sits on the root view, so a tap anywhere on the content dismisses the
        // popup.
        view.setOnClickListener {
            dismissDialog()
        }


        alertDialogBuilder.setView(view)
        alertDialogBuilder.setCancelable(true)

        // creating alert dialog
        dialog = alertDialogBuilder.create()

        // setting background transparent
        val window: Window? = dialog?.window
        val back = ColorDrawable(Color.TRANSPARENT)
        // The 5 px inset applies on every side. Unlike the other two dialogs, no window animation
        // is set.
        val inset = InsetDrawable(back, 5, 5, 5, 5)
        window?.setBackgroundDrawable(inset)
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the wrap-content width before the dialog is shown.
        window?.attributes = window?.attributes
        dialog?.show()
    }

}
