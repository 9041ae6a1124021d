/*
 * Shows and dismisses a single modal progress dialog for the whole app. The most recent
 * AlertDialog is kept in a singleton field, so dismiss and hide can close it from anywhere.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.ContextUtils
import app.text.StringUtils2
import com.quanetia.magtapp.R

object ProgressDialogHelper {
    private var dialog: AlertDialog? = null

    fun dismiss(){
        this.dialog?.dismiss()
    }

    fun hide() = dismiss()

    fun show(context: Context, msg: String = "") {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)

        val dialogView = layoutInflater.inflate(R.layout.dalrevo_purchase_verify,null)
        // A blank msg keeps the layout's own message text.
        if(!StringUtils2.isEmptyOrBlank(msg)){
            dialogView.findViewById<TextView>(R.id.viewIdMessage).text = msg
        }

        builder.setView(dialogView)
        dialog = builder.create()

        val window = dialog?.window
        // Transparent background, inset 5 px at top and bottom.
        window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT),0,5,0,5))
        window?.attributes?.windowAnimations = R.style.DialogAppearFromBottomExpand

        // Taps outside the dialog do not close it; dismiss or hide must be called.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }
}
