/*
 * Tapping the anchor shows a confirmation dialog with the bookmark-deletion message; the listener
 * itself deletes nothing.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.docs.dialog.DialogHelper
import com.quanetia.magtapp.R

class DeleteBookmarkClickListener(private val anchor: View,
                                  private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as TextView
        // The integer 3 differs from the value each other settings listener here passes, and the
        // Bundle is empty.
        DialogHelper.showConfirmDialog(
            textView.context,
            activity,
            3,
            Bundle(),
            textView.context.getString(R.string.popup_msg_del_bookmark)
        )
    }
}
