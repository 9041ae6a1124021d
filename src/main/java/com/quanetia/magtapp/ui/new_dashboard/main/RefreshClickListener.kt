package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView

class RefreshClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  /**
   * Closes the current tab, then selects whatever current() returns afterwards.
   */
  override fun onClick(view: View) {
    val view = targetView as ImageView

    val tab = activity.tabState.current()
    tab?.close()
    // re-publish the current tab so observers pick up the change
    activity.tabState.select(activity.tabState.current())
  }
}
