package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView

/**
 * Forwards a tap to onToolbarActionClicked; the constructor view must be an ImageView, or the cast
 * throws.
 */
class ToolbarActionClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as ImageView

    activity.onToolbarActionClicked()
  }
}
