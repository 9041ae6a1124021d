/*
 * Shows a centered confirmation dialog for unfollowing and reports the user's choice to an
 * UnfollowDialogListener, along with the requestCode and Bundle the caller passed in.
 * showUnfollowDialog wires the two buttons to nested listeners; each calls the matching callback
 * and then dismissDialog, which acts on the single shared dialog field.
 */
package app.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.dpToPx
import app.helpers.layoutInflater
import com.google.android.material.button.MaterialButton
import com.quanetia.magtapp.R

object UnfollowDialogHelper {
    private var dialog: AlertDialog? = null

    /**
     * requestCode and data come back unchanged, so one listener can tell several pending unfollow
     * requests apart.
     */
    interface UnfollowDialogListener {
        fun onUnfollowConfirmed(requestCode: Int, data: Bundle?)
        fun onUnfollowCancelled(requestCode: Int, data: Bundle?)
    }

    /**
     * The confirm callback fires before the dialog closes; the cancel listener below follows the
     * same order.
     */
    private class UnfollowPrimaryClickListener(private val view: View, private val listener: UnfollowDialogListener, private val requestCode: Int, private val data: Bundle?) : View.OnClickListener {
        override fun onClick(v: View?) {
            val button = view as MaterialButton
            listener.onUnfollowConfirmed(requestCode, data)
            dismissDialog()
        }
    }

    private class UnfollowSecondaryClickListener(private val view: View, private val listener: UnfollowDialogListener, private val requestCode: Int, private val data: Bundle?) : View.OnClickListener {
        override fun onClick(v: View?) {
            val button = view as MaterialButton
            listener.onUnfollowCancelled(requestCode, data)
            dismissDialog()
        }
    }

    /**
     * Does nothing before the first dialog is shown, and closes only the most recently stored one.
     */
    fun dismissDialog() {
        if (this.dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * A blank message keeps the layout's own tvTitle text. A back press or outside tap closes the
     * dialog without calling either callback.
     */
    fun showUnfollowDialog(
        context: Context,
        listener: UnfollowDialogListener,
        requestCode: Int,
        data: Bundle,
        message: String
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.dialog_shorts_unfollow_user, null)

        if (message.isNotBlank()) {
            val txtMessage = view.findViewById<TextView>(R.id.tvTitle)
            txtMessage.text = message
        }

        val btnUnfollow = view.findViewById<MaterialButton>(R.id.btnUnfollow)
        btnUnfollow.setOnClickListener(UnfollowPrimaryClickListener(btnUnfollow, listener, requestCode, data))

        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
        btnCancel.setOnClickListener(UnfollowSecondaryClickListener(btnCancel, listener, requestCode, data))

        builder.setView(view)
        builder.setCancelable(true)

        dialog = builder.show()
        val window = dialog?.window
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = it.attributes
            // The dialog is 300dp wide, sized to its content and centered; no window animation is
            // set here.
            wlp?.width = dpToPx(300)
            wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp?.gravity = Gravity.CENTER
            it.attributes = wlp
        }

        dialog?.show()
    }
}
