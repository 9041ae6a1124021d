/*
 * Handles a click by asking the owning ThePdfActivity to close its voice box; the target must be
 * an ImageView or the cast throws.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.widget.ImageView

class ImageActionClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as ImageView
        activity.closeVoiceBox()
    }
}
