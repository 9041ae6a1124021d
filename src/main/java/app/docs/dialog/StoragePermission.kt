/*
 * Shows a permission prompt with a deny icon and a grant icon. A tap reports false or true through
 * StoragePermissionCallback and then closes the dialog. Cancelling with back or an outside tap
 * closes it without any callback. Only the most recent dialog is kept in the field that
 * dismissDialog closes.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import app.helpers.ContextUtils
import com.quanetia.magtapp.R

object StoragePermission {
    private var dialog: AlertDialog? = null

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showPermissionDialog(
        context: Context,
        listener: StoragePermissionCallback
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = ContextUtils.layoutInflater(context)
        val view = inflater.inflate(R.layout.dalrevo_permission_dialog, null)

        // The listener is called before dismissDialog, so it runs while the dialog is still
        // showing.
        view.findViewById<AppCompatImageView>(R.id.ivDenyPermission)?.setOnClickListener {
            listener.onResult(false)
            dismissDialog()
        }

        view.findViewById<AppCompatImageView>(R.id.ivGrantPermission)?.setOnClickListener {
            listener.onResult(true)
            dismissDialog()
        }

        builder.setView(view)
        builder.setCancelable(true)

        this.dialog = builder.create()
        val window = dialog?.window
        // Insets are 20 pixels at the sides and 5 at the top and bottom around a transparent
        // background.
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                20,
                5,
                20,
                5
            )
        )
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.show()
    }

    interface StoragePermissionCallback {
        fun onResult(granted: Boolean)
    }
}
