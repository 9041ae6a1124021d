/*
 * Opens the RecentSearchListenerHost dialog on click, but only when the activity has a current tab
 * and that tab is not the home tab.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import app.docs.dialog.RecentSearchListenerHost

class AdBlockerClickListener(
    private val anchorView: View,
    private val activity: MainDashboardActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (anchorView as ImageView)
        val currentTab = activity.currentTab.value
        // With no tab yet or on the home tab, the click does nothing.
        if (currentTab != null && !currentTab.isHome) {
            RecentSearchListenerHost.show(activity, activity)
        }
    }
}
