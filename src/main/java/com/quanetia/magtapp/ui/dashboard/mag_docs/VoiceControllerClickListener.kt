/*
 * Shows the activity's voice controller on click; when voiceController is null, ?. skips show()
 * and the click does nothing.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.widget.ImageView

class VoiceControllerClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as ImageView
        val controller = activity.voiceController
        controller?.show()
    }
}
