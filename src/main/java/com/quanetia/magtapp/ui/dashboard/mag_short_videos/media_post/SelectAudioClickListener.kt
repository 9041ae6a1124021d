/*
 * Launches SelectAudioActivity with the host's selected audio key and id when clicked;
 * selectedAudioKey must be non-null or the !! throws.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View

import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.SelectAudioActivity

class SelectAudioClickListener(private val anchor: View, private val activity: MediaPostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as MaterialTextView

        SelectAudioActivity.launch(activity.selectedAudioKey!!, activity.selectedAudioId, activity)
    }
}
