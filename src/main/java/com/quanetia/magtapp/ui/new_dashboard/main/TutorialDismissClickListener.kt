/*
 * On a tap, the tab manager hides the tutorial if one exists, false is stored under the
 * tutorial-shown preference key, then the activity is notified.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import com.google.android.material.textview.MaterialTextView
import app.util3.AppPreferences

class TutorialDismissClickListener(private val targetView: View, private val activity: MainDashboardActivity) :
  View.OnClickListener {
  override fun onClick(view: View) {
    val view = targetView as MaterialTextView

    activity.tabManager?.dismissTutorial()
    AppPreferences.setBoolean("pref_key_mtapp_mode_tutorial_shown", false, activity)
    activity.onTutorialDismissed()
  }
}
