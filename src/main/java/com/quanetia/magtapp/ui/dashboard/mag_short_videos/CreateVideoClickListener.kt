package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.util3.AppPreferences
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import alerts.AlertHelper

class CreateVideoClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        // Hides the upload panel before either branch runs, so it also closes when the alert is
        // shown.
        activity.setUploadPanelVisible(false)
        if(AppPreferences.shouldShowAlert(activity)){
            AlertHelper.showAlert(activity)
        } else {
            val intent = Intent(activity, MediaSelectActivity::class.java)
            // Empty HASHTAG and AUDIODATA extras start the media selection with no preset tag or
            // audio.
            intent.putExtra("HASHTAG", "")
            intent.putExtra("AUDIODATA", "")
            activity.startActivity(intent)
        }
    }
}
