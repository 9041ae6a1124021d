/*
 * Forwards a tap to the activity's third header action; a non-ImageView anchor makes the cast
 * throw.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.view.View
import android.widget.ImageView

class HeaderActionClickListener3(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        activity.onHeaderAction3()
    }
}
