/*
 * Click handler that greets by the saved profile name in a WhatsApp send link for a fixed number
 * and opens it with an ACTION_VIEW intent.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.util3.AppPreferences

class ShareWithWhatsAppListener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val tv = anchor as TextView
        var msg = "User"
        // "User" serves as both the preference default and the fallback when getString returns
        // null.
        msg = AppPreferences.getString("pref_key_profike_name", msg, anchor.context) ?: msg
        try {
            val pm = "Hi,\n my name is ${msg}."
            val dataUrl = "https://api.whatsapp.com/send?phone=" + "+15555550100" + "&text=" + pm
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(dataUrl)
                )
            )
        } catch (e: Exception) {
            // A failure such as no app handling the link is only printed, so the click does
            // nothing visible.
            e.printStackTrace()
        }
    }
}
