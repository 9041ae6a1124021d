/*
 * Handles a back tap: on the home tab it scrolls the news and video list to its top, otherwise it
 * runs the activity's back navigation.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView

class BackClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as ImageView

    val tab = activity.tabState.current()
    if (tab != null && tab.isHome) {
      activity.binding.newsVideoList.smoothScrollToPosition(0)
    } else {
      activity.onBackPressed()
    }
  }
}
