/*
 * Each tap raises a tap count kept through SettingsActivity; once the count passes 15, every tap
 * shows the stored push token and then a second toast.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.TextView
import helpers.showToast
import app.helpers.showToastMessage
import app.util3.AppPreferences

class FcmTokenTapListener(
    private val anchor: View,
    private val activity: SettingsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as TextView
        val tapCount = SettingsActivity.getFcmTapCount(activity)
        SettingsActivity.setFcmTapCount(activity, tapCount + 1)
        // Reveals the stored FCM token after repeated taps
        if (SettingsActivity.getFcmTapCount(activity) > 15) {
            // Falls back to "Not Found" when nothing is stored under that key; starting from 0,
            // tap 16 is the first to show it.
            val fcmToken = AppPreferences.getString(
                "pref_key_fcm_token",
                "Not Found",
                activity
            )
            textView.context?.let { showToast(it, fcmToken.toString()) }
            showToastMessage(activity, "Change other Settings.")
        }
    }
}
