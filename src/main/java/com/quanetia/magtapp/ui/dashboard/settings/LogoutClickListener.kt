/*
 * Tapping the anchor shows a confirmation dialog with the app-close message and Logout and Cancel
 * buttons; no logout happens in this listener.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.docs.dialog.DialogHelper
import com.quanetia.magtapp.R

class LogoutClickListener(
    private val anchor: View,
    private val activity: SettingsActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val textView = anchor as TextView
        // Passes 8, a value no other listener here uses, with an empty Bundle.
        DialogHelper.showConfirmDialog(
            textView.context,
            activity,
            8,
            Bundle(),
            textView.context.getString(R.string.popup_msg_del_app_close),
            "Logout", "Cancel"
        )
    }
}
