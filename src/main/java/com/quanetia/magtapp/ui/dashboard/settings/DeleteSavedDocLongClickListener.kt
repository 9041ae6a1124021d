/*
 * Long-pressing the anchor toasts a fixed hint that tapping deletes all saved documents.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.TextView
import app.helpers.showToastMessage

class DeleteSavedDocLongClickListener(private val anchor: View) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val textView = anchor as TextView
        showToastMessage(textView.context,"Click to delete all your Saved Documents.")
        // True consumes the press so no click follows.
        return true
    }
}
