/*
 * While developer mode is off, each tap raises a tap count kept through SettingsActivity, and once
 * the count is past 15 the tap opens the developer dialog.
 */
package com.quanetia.magtapp.ui.dashboard.settings

import android.view.View
import android.widget.LinearLayout
import app.docs.dialog.DeveloperDialogHelper
import app.util3.AppPreferences

class DeveloperTapListener(
    private val anchor: View,
    private val activity: SettingsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val linearLayout = anchor as LinearLayout
        if (!AppPreferences.isDeveloperModeOn(activity)) {
            val developerTapCount = SettingsActivity.getDeveloperTapCount(activity).plus(1)
            SettingsActivity.setDeveloperTapCount(activity, developerTapCount)
            // Offers developer mode after repeated taps
            if (SettingsActivity.getDeveloperTapCount(activity) > 15) {
                DeveloperDialogHelper.show(activity, activity)
            }
        }
    }
}
