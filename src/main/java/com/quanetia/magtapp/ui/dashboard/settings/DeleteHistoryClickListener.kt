/*
 * Tapping the anchor shows a confirmation dialog with the history-deletion message; this listener
 * clears nothing.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.docs.dialog.DialogHelper
import com.quanetia.magtapp.R

class DeleteHistoryClickListener(private val anchor: View,
                                 private val activity: SettingsActivity ) : View.OnClickListener {

    override fun onClick(view: View?) {
        val textView = anchor as TextView
        // Passes 2 and an empty Bundle; no other listener here passes 2, and no custom button
        // labels are given.
        DialogHelper.showConfirmDialog(
            textView.context,
            activity,
            2,
            Bundle(),
            textView.context.getString(R.string.popup_msg_del_history)
        )

    }
}
