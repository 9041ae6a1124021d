/*
 * Opens media selection for a new short video when the create icon is tapped, or the login dialog
 * for a guest. The tapped view itself is not used, and an anchor that is not an ImageView makes
 * the cast throw.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.util3.AppPreferences
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import app.dialogs.AlertHelper

class CreateVideoClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        // Clears the upload card's hidden flag before either branch runs, so a new upload's
        // progress shows again.
        activity.uploadHidden = false
        if(AppPreferences.isGuestUser(activity)){
            AlertHelper.showLoginDialog(activity)
        } else {
            val intent = Intent(activity, MediaSelectActivity::class.java)
            // Both extras are sent as empty strings rather than left out.
            intent.putExtra("HASHTAG", "")
            intent.putExtra("AUDIODATA", "")
            activity.startActivity(intent)
        }
    }
}
