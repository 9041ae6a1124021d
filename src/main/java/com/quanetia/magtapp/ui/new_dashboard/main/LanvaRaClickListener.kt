package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.util3.screen

class LanvaRaClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  /**
   * Opens the docs screen. The cast fails if targetView is not an AppCompatImageView.
   */
  override fun onClick(view: View) {
    val view = targetView as AppCompatImageView

    activity.startActivity(screen(activity, "ui.dashboard.mag_docs.DalreVoActivity"))
  }
}
