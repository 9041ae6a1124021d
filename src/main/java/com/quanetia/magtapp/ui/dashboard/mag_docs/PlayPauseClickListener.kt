/*
 * Toggles reading playback: uses the activity's isReadingPlaying() to pick the new state, updates
 * the readingPlayPause icon and the activity's playing flag, then tells PdfReadingService through
 * startService().
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.services.PdfReadingService

class PlayPauseClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as ImageView
        // While playing, the icon becomes play and the flag false; while paused, it becomes pause
        // and the flag true, so the icon always offers the opposite action.
        if (activity.isReadingPlaying()) {
            activity.findViewById<ImageView>(R.id.readingPlayPause).setImageResource(R.drawable.ic_play_reading_mode)
            activity.setPlaying(false)
        } else {
            activity.findViewById<ImageView>(R.id.readingPlayPause).setImageResource(R.drawable.ic_pause_reading_mode)
            activity.setPlaying(true)
        }
        // Both branches send the same action name, and the intent carries no flag for the new
        // state.
        val intent = Intent(activity, PdfReadingService::class.java)
        intent.action = "ACTION_PLAY_OR_PAUSE_SERVICE"
        activity.startService(intent)
    }
}
