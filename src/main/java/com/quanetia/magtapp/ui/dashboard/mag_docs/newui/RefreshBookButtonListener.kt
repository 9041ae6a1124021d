/*
 * Shows a yes/no confirmation to refresh the book's links and contents, but only for a book
 * already marked downloaded.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.docs.dialog.DialogHelper

class RefreshBookButtonListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as AppCompatImageView
        if (activity.binding.book != null && activity.binding.book!!.isDownloaded)
            // Passes the activity twice, the request code 143 and an empty Bundle to the dialog
            // helper.
            DialogHelper.showConfirmDialog(activity, activity, 143, Bundle(), "Would you like to refresh the book it's links and contents?", "Yes", "No")
    }
}
