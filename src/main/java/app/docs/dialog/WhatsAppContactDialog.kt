/*
 * Shows a popup of up to three WhatsApp contact numbers and opens a chat with the one tapped. show
 * reads each number from preferences, falling back to string resources, fills or hides the
 * matching text view, and wires each view's tap to openWhatsApp. openWhatsApp builds a WhatsApp
 * send link with an optional message, starts a view intent for it, and closes the dialog kept in
 * the shared field.
 */
package app.docs.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import app.helpers.ContextUtils
import helpers.hide
import app.helpers.isNotNullOrBlank
import app.util3.AppPreferences
import com.quanetia.magtapp.R

object WhatsAppContactDialog {

    private var dialog: AlertDialog? = null

    /**
     * When msgStr is null, the message is a greeting using the name stored under the profile key,
     * with User as the default. Any non-null msgStr, even an empty one, replaces the greeting.
     */
    private fun openWhatsApp(phoneNumber: String, mContext: Context, msgStr: String?) {
        // Failures, such as no installed app able to handle the link, are printed and swallowed;
        // the dialog is dismissed either way.
        try {
            var mobileNumber = phoneNumber
            val myName =
                AppPreferences.getString("pref_key_profike_name", "User", mContext)
            var finalMSg = "Hi,\n my name is $myName."
            msgStr?.let {
                finalMSg = it
            }

            val msgText = "https://api.whatsapp.com/send?phone=$mobileNumber&text=$finalMSg"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(msgText))
            mContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialog?.dismiss()
    }

    fun show(context: Context, msgStr: String? = null) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = ContextUtils.getLayoutInflater(context)
        val contactLayout = inflater.inflate(R.layout.dialog_whatsapp_number, null)


        val defaultNumber1 = context.getString(R.string.whatsapp_contact_1)
        val prefKey1 = "pref_key_whatsapp_number_1"
        val tempValue1 = AppPreferences.getString(prefKey1, defaultNumber1, context)
        // The elvis fallback applies only if the preference read returns null. A stored blank
        // string passes through and hides its row below.
        var number1 = tempValue1 ?: context.getString(R.string.whatsapp_contact_1)

        val defaultNumber2 = context.getString(R.string.whatsapp_contact_2)
        val prefKey2 = "pref_key_whatsapp_number_2"
        val tempValue2 = AppPreferences.getString(prefKey2, defaultNumber2, context)
        var number2 = tempValue2 ?: context.getString(R.string.whatsapp_contact_2)

        val defaultNumber3 = context.getString(R.string.whatsapp_contact_3)
        val prefKey3 = "pref_key_whatsapp_number_3"
        val tempValue3 = AppPreferences.getString(prefKey3, defaultNumber3, context)
        var number3 = tempValue3 ?: context.getString(R.string.whatsapp_contact_3)

        // A blank number hides its row instead of showing an empty line.
        if (number1.isNotNullOrBlank()){
            val con1 = contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact1)
            con1.text = number1
        } else {
            contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact1)?.hide()
        }
        if (number2.isNotNullOrBlank()){
            val con2 = contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact2)
            con2.text = number2
        }  else {
            contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact2)?.hide()
        }
        if (number3.isNotNullOrBlank()){
            val con3 = contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact3)
            con3.text = number3
        }  else {
            contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact3)?.hide()
        }

        // Listeners are attached to all three views, whether hidden or not, and each one uses the
        // number read above.
        val con1 = contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact1)
        con1.setOnClickListener {
            openWhatsApp(number1, context, msgStr)
        }
        val con2 = contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact2)
        con2.setOnClickListener {
            openWhatsApp(number2, context, msgStr)
        }
        val con3 = contactLayout.findViewById<AppCompatTextView>(R.id.tvWhatsAppContact3)
        con3.setOnClickListener {
            openWhatsApp(number3, context, msgStr)
        }

        builder.setView(contactLayout)

        dialog = builder.create()

        val window: Window? = dialog?.window
        // The transparent background is inset 40 px at the sides and 5 px at the top and bottom.
        // The width wraps the content, and the dialog closes on back press or a tap outside it.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(0), 40, 5, 40, 5))
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }

}
