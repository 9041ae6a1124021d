/*
 * Opens the audio picker for the video being edited, passing along the edit activity's video path
 * and duration.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.SelectAudioActivity

/**
 * Click listener for the add audio button.
 */
class AddAudioClickListener(private val target: View, private val activity: MediaPostEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val v = target as MaterialTextView
        // The picker is started for a result on this activity; videoPath must already be set, or
        // the !! throws.
        SelectAudioActivity.launch(activity.videoPath!!, activity.videoDuration, activity)
    }
}
