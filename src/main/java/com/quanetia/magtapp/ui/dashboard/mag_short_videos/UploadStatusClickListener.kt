package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.view.View
import com.google.android.material.textview.MaterialTextView
import helpers.hide

class UploadStatusClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as MaterialTextView)
                // Shows the upload panel again and hides the status card. Throws if
                // bindingUploadProgress is null.
                activity. setUploadPanelVisible(true)
                activity. bindingUploadProgress!!.cardVideoUploadStatus.hide()
        }
}
