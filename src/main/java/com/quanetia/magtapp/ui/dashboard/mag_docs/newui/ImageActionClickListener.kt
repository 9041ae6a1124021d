package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.ImageView

/**
 * Shows the cover image. The wrapped view must be an ImageView.
 */
class ImageActionClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as ImageView
        activity.showCoverImage()
    }
}
