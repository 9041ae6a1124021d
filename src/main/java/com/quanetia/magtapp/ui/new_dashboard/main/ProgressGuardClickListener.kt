/*
 * On the home tab a tap opens the text sheet; on a web tab it calls forwardSa only at full
 * progress, else shows a wait toast.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import app.helpers.showToastMessage

class ProgressGuardClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as ImageView

    val tab = activity.tabState.current()
    if (tab != null && tab.isHome) {
      activity.showTextSheet()
    } else if (tab?.webView?.progress == 100) {
      activity.forwardSa()
    } else {
      activity.showToastMessage("Please Wait for the page to load.")
    }
  }
}
