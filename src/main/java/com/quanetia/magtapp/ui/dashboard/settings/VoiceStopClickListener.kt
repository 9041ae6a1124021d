package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.LinearLayout

/**
 * Stops the activity's voice controller. The anchor must be a LinearLayout for the cast.
 */
class VoiceStopClickListener(private val anchor: View,
                             private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val linearLayout = anchor as LinearLayout
        activity.voiceController.stop()
    }
}
