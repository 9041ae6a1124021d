/*
 * Turns a click into the host activity's back handling; the anchor must be an ImageView, or the
 * cast throws.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.view.View
import android.widget.ImageView

class BackClickListener(private val anchor: View, private val activity: MediaPostActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageView = anchor as ImageView
        activity.onBackPressed()
    }
}
