/*
 * Starts the main dashboard activity when the layout is tapped. The view passed in must be a
 * LinearLayout, or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

class MainDashboardClickListener(private val view: View, private val activity: NewHomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val layout = view as LinearLayout
        activity.startActivity(Intent(activity, MainDashboardActivity::class.java))
    }
}
