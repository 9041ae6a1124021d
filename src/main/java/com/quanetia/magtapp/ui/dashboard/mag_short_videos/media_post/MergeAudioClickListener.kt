/*
 * Opens MergeAudioActivity for the audio that the host activity has selected, passing its key,
 * file path, ids, duration and name.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View

import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.MergeAudioActivity

class MergeAudioClickListener(private val anchor: View, private val activity: MediaPostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as MaterialTextView

        // selectedAudioKey and selectedAudio must be set before a click, because a null throws
        // NullPointerException; the duration is widened to Long.
        MergeAudioActivity.start(
            activity.selectedAudioKey!!,
            activity.selectedAudio!!.filePath,
            activity.selectedAudioId,
            activity.selectedAudio!!.duration.toLong(),
            activity.selectedAudio!!.name,
            activity.selectedAudio!!.id,
            activity
        )
    }
}
