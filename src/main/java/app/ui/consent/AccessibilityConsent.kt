/*
 * Shows a consent dialog that can't be cancelled and reports the user's choice through a single
 * Boolean callback. The agree button reports true only while the consent checkbox is ticked.
 * Otherwise it shows a toast and leaves the dialog open. The not-now button reports false, and in
 * both cases the callback runs before the dialog is dismissed.
 */
package app.ui.consent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.helpers.layoutInflater
import app.helpers.showToastMessage
import com.quanetia.magtapp.R

object AccessibilityConsent {

    /**
     * Shows the consent dialog. Calls [onAgreed] when the user chooses an option:
     *  - true  => user agreed (checkbox must be checked)
     *  - false => user pressed "Not Now"
     */
    fun showConsentDialog(
        messageRes: Int = R.string.msg_accessibility_consent,
        context: Context,
        onAgreed: (Boolean) -> Unit
    ) {
        // Holds the AlertDialog returned by create(). Both click listeners capture it to dismiss
        // it, and its window is styled before show().
        val dialogBuilder = AlertDialog.Builder(context).create()
        val inflater: LayoutInflater = context.layoutInflater
        // Inflated without a parent; the dialog receives the view through setView further down.
        val dialogView = inflater.inflate(R.layout.dialog_accessibility_consent, null, false)

        // set message (supports translations via strings.xml)
        dialogView.findViewById<TextView>(R.id.tvMsg).setText(messageRes)

        dialogView.findViewById<View>(R.id.btnAgree).setOnClickListener {
            val checkbox = dialogView.findViewById<CheckBox>(R.id.chkAgreeConsent)
            if (checkbox.isChecked) {
                onAgreed(true)
                // Any exception thrown by dismiss is swallowed, and the callback has already run
                // by this point.
                runCatching {
                    dialogBuilder.dismiss()
                }
            } else {
                // small feedback if user tries to continue without consent
                showToastMessage(context, context.getString(R.string.accessibility_agree_toast))
            }
        }

        dialogView.findViewById<View>(R.id.btnNotNow).setOnClickListener {
            onAgreed(false)
            runCatching {
                dialogBuilder.dismiss()
            }
        }

        dialogBuilder.setView(dialogView)
        // Together with setCanceledOnTouchOutside below, the back button and taps outside can't
        // close the dialog, so it closes only through the two buttons.
        dialogBuilder.setCancelable(false)

        val window = dialogBuilder.window
        val backgroundColor = ColorDrawable(Color.TRANSPARENT)
        // Insets are in pixels around a transparent background: 20 on the left and right, 5 on the
        // top and bottom.
        val horizontalInset = 20
        val verticalInset = 5
        val dialogBackground = InsetDrawable(backgroundColor, horizontalInset, verticalInset, horizontalInset, verticalInset)
        window?.setBackgroundDrawable(dialogBackground)
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the edited attributes back makes the window apply the new animation style and
        // width.
        window?.attributes = window?.attributes
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.show()
    }

    // Convenience helper if you want a single call
    fun show(context: Context, onAgreed: (Boolean) -> Unit) {
        // Uses the default consent message resource.
        showConsentDialog(context = context, onAgreed = onAgreed)
    }
}
