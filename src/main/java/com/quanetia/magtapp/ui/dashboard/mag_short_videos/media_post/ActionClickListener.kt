/*
 * Forwards a click to the host MediaPostActivity so it shows its post options; the anchor must be
 * a MaterialTextView or the cast throws.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View

import com.google.android.material.textview.MaterialTextView

class ActionClickListener(private val anchor: View, private val activity: MediaPostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val textView = anchor as MaterialTextView

        activity.showPostOptions()
    }
}
