/*
 * Shows a bottom-anchored dialog with two account options and a close button, and forwards the
 * chosen option to OnPurchaseOptionListener. The object keeps the current dialog in one field,
 * which each button dismisses through dismissDialog. That field is only replaced on the next show
 * and is never set back to null.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.helpers.dpToPx
import app.helpers.layoutInflater
import com.quanetia.magtapp.R

object PurchaseLoginDialog
{
    private var dialog: AlertDialog? = null


    private fun dismissDialog()
    {
        dialog?.dismiss()
    }


    fun showPurchaseLoginDialog(context: Context, listener: OnPurchaseOptionListener)
    {
        val purchaseLoginDialog = AlertDialog.Builder(context)
        val inflater = context.layoutInflater

        val dialogView = inflater.inflate(R.layout.dalrevo_purchase_login, null)
        val llLogin = dialogView.findViewById<LinearLayoutCompat>(R.id.llLogin)
        llLogin.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                // Each option dismisses the dialog first and only then calls the listener.
                dismissDialog()
                listener.onSignUpSelected()
            }

        })

        val llSign = dialogView.findViewById<LinearLayoutCompat>(R.id.llSign)
        llSign.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                dismissDialog()
                listener.onLoginSelected()
            }

        })


        val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
        ivClose.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                dismissDialog()
            }

        })
        purchaseLoginDialog.setView(dialogView)
        purchaseLoginDialog.setCancelable(true)

        dialog = purchaseLoginDialog.create()

        val window = dialog?.window
        // The zero horizontal inset leaves no side margin around the wrapped content, while 5
        // pixels are kept above and below.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, 5, 0, 5))
        window?.attributes?.windowAnimations = R.style.DialogAppearFromBottomExpand
        // With the BOTTOM gravity set below, this y value lifts the dialog up from the bottom edge
        // by 60 converted through dpToPx.
        window?.attributes?.y = 60.dpToPx()
        window?.attributes?.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.BOTTOM
        // Reassigning the attributes makes the window apply the animation, offset, size and
        // gravity changed in place above.
        window?.attributes = window?.attributes
        dialog?.show()
    }


    interface OnPurchaseOptionListener
    {
        fun onLoginSelected()


        fun onSignUpSelected()
    }
}
