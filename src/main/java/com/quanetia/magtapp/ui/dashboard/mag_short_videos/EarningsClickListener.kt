/*
 * Sends a signed-in user to the shorts earnings screen when the anchor is tapped, and shows a
 * guest the login dialog. An anchor that is not an ImageView makes the cast on entry throw.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.util3.AppPreferences
import app.dialogs.AlertHelper

class EarningsClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        // A guest gets the login dialog instead of the earnings screen.
        if(AppPreferences.isGuestUser(activity)){
            AlertHelper.showLoginDialog(activity)
        } else {
            activity.startActivity(Intent(activity, ShortsEarningsActivity::class.java))
        }

    }
}
