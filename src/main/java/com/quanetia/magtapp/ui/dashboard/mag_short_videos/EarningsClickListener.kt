package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.util3.AppPreferences
import alerts.AlertHelper

class EarningsClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        // While the preference asks for the alert, the earnings screen stays closed and only the
        // alert is shown.
        if(AppPreferences.shouldShowAlert(activity)){
            AlertHelper.showAlert(activity)
        } else {
            activity.startActivity(Intent(activity, ShortsEarningsActivity::class.java))
        }

    }
}
