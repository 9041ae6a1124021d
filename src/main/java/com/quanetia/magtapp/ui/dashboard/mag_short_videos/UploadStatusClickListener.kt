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
                // Later upload broadcasts are ignored and the status card is hidden. Throws if
                // bindingUploadProgress is null.
                activity. uploadHidden = true
                activity. bindingUploadProgress!!.cardVideoUploadStatus.hide()
        }
}
