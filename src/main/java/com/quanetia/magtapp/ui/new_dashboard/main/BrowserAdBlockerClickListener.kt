/*
 * Shows the ad-block dialog for the current non-home tab and logs an analytics event; with no tab,
 * or on the home tab, the click is ignored.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.MagtappApplication
import app.docs.dialog.AdBlockDialog

class BrowserAdBlockerClickListener(
    private val anchorView: View,
    private val activity: MainDashboardActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (anchorView as ImageView)
        val currentTab = activity.currentTab.value
        if (currentTab != null && !currentTab.isHome) {
            AdBlockDialog.showAdBlockDialog(activity, activity)
            // The event is logged with no parameters, only after the dialog is shown.
            MagtappApplication.logEvent("browser_ad_blocker_clicked", null)
        }
    }
}
