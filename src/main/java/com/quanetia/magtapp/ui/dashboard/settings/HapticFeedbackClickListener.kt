/*
 * Tapping the anchor shows a confirmation dialog with the haptic feedback message and buttons
 * labelled Enable and Disable.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.docs.dialog.DialogHelper
import com.quanetia.magtapp.R

class HapticFeedbackClickListener(private val anchor: View,
                                  private val activity: SettingsActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val textView = anchor as TextView
        // Unlike the deletion rows, this call passes custom button labels, and 9 differs from
        // every other value passed here.
        DialogHelper.showConfirmDialog(
            textView.context,
            activity,
            9,
            Bundle(),
            textView.context.getString(R.string.haptic_feedback_message),
            "Enable","Disable"
        )
    }
}
