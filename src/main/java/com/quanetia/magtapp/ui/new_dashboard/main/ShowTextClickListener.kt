package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.TextView

/**
 * Opens the activity's text sheet with the text given at construction; the constructor view must
 * be a TextView.
 */
class ShowTextClickListener(private val targetView: View, private val activity: MainDashboardActivity, private val text: String?) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as TextView

    activity.showTextSheet(text)
  }
}
