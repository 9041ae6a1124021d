/*
 * Forwards a click to the edit activity's onPostClick.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View
import com.google.android.material.textview.MaterialTextView

/**
 * Click listener that forwards to [MediaPostEditActivity.onPostClick].
 */
class PostClickListener(private val target: View, private val activity: MediaPostEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws a ClassCastException if target is not a MaterialTextView, so onPostClick
        // is not reached.
        val v = target as MaterialTextView
        activity.onPostClick()
    }
}
