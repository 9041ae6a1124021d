/*
 * Hides the upload status card, then opens the media post screen with the given videoData string.
 * The anchor must be a MaterialTextView and bindingUploadProgress must be set, or the click throws
 * before the screen opens.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import helpers.hide

class MediaPostClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity, private val videoData: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as MaterialTextView)
        activity.bindingUploadProgress!!.cardVideoUploadStatus.hide()
        activity.startActivity(Intent(activity, MediaPostActivity::class.java)
            .also { it.putExtra("videoData", videoData)
            })
    }
}
