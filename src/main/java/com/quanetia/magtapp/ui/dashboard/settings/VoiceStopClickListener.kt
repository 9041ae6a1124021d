package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.LinearLayout

/**
 * The "change voice" row: opens the activity's voice settings sheet (nothing when the engine is not
 * ready). The anchor must be a LinearLayout for the cast.
 */
class VoiceStopClickListener(private val anchor: View,
                             private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val linearLayout = anchor as LinearLayout
        activity.voiceController?.show()
    }
}
