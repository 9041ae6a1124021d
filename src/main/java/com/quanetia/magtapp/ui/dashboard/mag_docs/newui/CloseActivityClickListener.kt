/*
 * Closes the book screen when the bound view is tapped, by finishing the hosting activity
 * directly.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.ImageView

class CloseActivityClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as ImageView
        activity.finish()
    }

}
