package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.ImageView
import helpers.openMeaningActivity

class ImageStringClickListener(private val anchor: View, private val host: MainDashboardActivity, private val string: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ImageView
        // The string given at construction is opened, regardless of the image shown.
        host.openMeaningActivity(string)
    }

}
