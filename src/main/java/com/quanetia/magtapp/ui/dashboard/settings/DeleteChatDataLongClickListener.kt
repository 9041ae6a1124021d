/*
 * Long-pressing the anchor shows a fixed English hint toast about deleting chat data, using the
 * activity as context.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.TextView
import app.helpers.showToastMessage

class DeleteChatDataLongClickListener(
    private val anchor: View,
    private val activity: SettingsActivity
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val textView = anchor as TextView
        showToastMessage(activity, "Click to delete all your Chat Data.")
        // True consumes the event.
        return true
    }
}
