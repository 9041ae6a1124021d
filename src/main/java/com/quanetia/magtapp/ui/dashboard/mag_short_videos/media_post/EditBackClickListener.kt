/*
 * Forwards a click on its target to MediaPostEditActivity's back handling and ignores the clicked
 * view passed in.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View
import android.widget.ImageView

/**
 * Click listener for the back button.
 */
class EditBackClickListener(private val target: View, private val activity: MediaPostEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The target must be an ImageView; the cast throws otherwise.
        val v = target as ImageView
        activity.onBackPressed()
    }
}
