/*
 * Click handler that shows a DialogHelper confirm dialog with the popup_msg_del_chat_his message,
 * the number 1 and an empty Bundle, using the settings activity.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.R
import app.docs.dialog.DialogHelper

class ConfirmDeleteChatHistoryListener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only the anchor's context is used, and the anchor must be a TextView or this cast
        // throws.
        val tv = anchor as TextView
        // Button texts use the dialog's defaults
        DialogHelper.showConfirmDialog(
            tv.context,
            activity,
            1,
            Bundle(),
            tv.context.getString(R.string.popup_msg_del_chat_his)
        )
    }
}
