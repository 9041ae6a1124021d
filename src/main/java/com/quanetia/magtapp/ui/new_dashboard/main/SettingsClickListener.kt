/*
 * Starts SettingsActivity on a tap; onClick first casts the constructor view to ImageView, so any
 * other view type throws ClassCastException.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.ui.dashboard.settings.SettingsActivity

class SettingsClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as ImageView

    activity.startActivity(Intent(activity, SettingsActivity::class.java))
  }
}
