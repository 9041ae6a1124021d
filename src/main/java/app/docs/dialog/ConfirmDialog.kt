/*
 * Shows a yes/no confirmation box whose text, button labels and text sizes come from the caller.
 * It reports the choice through ConfirmListener with the same position and Bundle it was given.
 * Each button closes the dialog before calling back, and cancelling with back or an outside tap
 * calls onNegative. The dialog field is replaced on each show, so dismiss only closes the latest
 * one.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.ContextUtils
import app.helpers.dpToPx
import app.helpers.dpToSp
import app.text.StringUtils2
import com.quanetia.magtapp.R

object ConfirmDialog {

    interface ConfirmListener {
        fun onPositive(position: Int,data: Bundle)
        fun onNegative(position: Int,data: Bundle)
    }

    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showConfirmDialog(
        context: Context,
        listener: ConfirmListener,
        position: Int,
        data: Bundle,
        content: String,
        btnYes: String,
        btnNo: String
    ) {

        val builder = AlertDialog.Builder(context)
        val inflater = ContextUtils.layoutInflater(context)
        val view = inflater.inflate(R.layout.delete_item_popup, null)

        //Set content
        if (!StringUtils2.isBlankText(content)) {
            view.findViewById<TextView>(R.id.dialogDeleteItemTvContent).text = content
        }

        if (!StringUtils2.isBlankText(btnYes)) {
            view.findViewById<TextView>(R.id.btnYes).text = btnYes
        }

        if (!StringUtils2.isBlankText(btnNo)) {
            view.findViewById<TextView>(R.id.btnNo).text = btnNo
        }

        // Sizes come from these Bundle keys and default to 22 when absent. They go through dpToSp
        // before being set in the default sp unit of setTextSize.
        val contentSize = data.getInt("text_size", 22)
        val yesNoSize = data.getInt("yes_no_size", 22)

        view.findViewById<TextView>(R.id.btnYes).setTextSize(yesNoSize.dpToSp().toFloat())
        view.findViewById<TextView>(R.id.btnNo).setTextSize(yesNoSize.dpToSp().toFloat())
        view.findViewById<TextView>(R.id.dialogDeleteItemTvContent).setTextSize(contentSize.dpToSp().toFloat())

        view.findViewById<TextView>(R.id.btnYes).setOnClickListener {
            // dismiss does not fire the cancel listener, so a button press reports only once and
            // is not also reported as onNegative.
            dismiss()
            listener.onPositive(position, data)
        }
        view.findViewById<TextView>(R.id.btnNo).setOnClickListener {
            dismiss()
            listener.onNegative(position, data)
        }
        builder.setView(view)
        builder.setCancelable(true)

        dialog = builder.create()
        dialog?.setOnCancelListener {
            listener.onNegative(position, data)
        }
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            layoutParams.width = 300.dpToPx()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }
        dialog?.show()
    }
}
