/*
 * Click handler that opens a DialogHelper confirm dialog with the number 11, an empty Bundle, a
 * fixed warning and explicit Proceed and Cancel labels.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.docs.dialog.DialogHelper

class ConfirmDeleteLocalDataListener (private val anchor: View, private val activity : SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The anchor must be a LinearLayout or this cast throws.
        val layout = anchor as LinearLayout
        DialogHelper.showConfirmDialog(
            layout.context,
            activity,
            11,
            Bundle(),
            "All you local data this is not synced will be deleted",
            "Proceed",
            "Cancel",
        )
    }
}
