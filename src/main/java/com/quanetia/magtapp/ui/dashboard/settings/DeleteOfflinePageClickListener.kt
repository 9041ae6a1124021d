/*
 * Tapping the anchor shows a confirmation dialog with the offline-page deletion message and no
 * custom button labels.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.docs.dialog.DialogHelper
import com.quanetia.magtapp.R

class DeleteOfflinePageClickListener(
    private val anchor: View,
    private val activity: SettingsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as TextView
        // Passes 6 and an empty Bundle; each deletion listener here passes a different integer.
        DialogHelper.showConfirmDialog(
            textView.context,
            activity,
            6,
            Bundle(),
            textView.context.getString(R.string.popup_msg_del_offline_page)
        )
    }
}
