/*
 * Starts reading mode from the floating play button: hides playMagtappMode, shows voiceExpandedBox
 * with a pause icon, sets the activity's playing flag, calls DeepLinkRouter.enableReadingMode(),
 * then sends ACTION_START_OR_RESUME_SERVICE through the activity's sendServiceAction() rather than
 * calling startService() itself as the line buttons do.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.views.MovableImageView
import helpers.hide
import helpers.show
import app.util3.DeepLinkRouter

class PlayReadingModeClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as MovableImageView
        activity.findViewById<MovableImageView>(R.id.playMagtappMode).hide()
        activity.findViewById<CardView>(R.id.voiceExpandedBox).show()
        activity.findViewById<ImageView>(R.id.readingPlayPause).setImageResource(R.drawable.ic_pause_reading_mode)
        activity.setPlaying(true)
        DeepLinkRouter.enableReadingMode(activity)
        activity.sendServiceAction("ACTION_START_OR_RESUME_SERVICE")
    }
}
