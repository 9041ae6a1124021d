/*
 * Jumps the shorts pager back to its first page on tap. This happens only when
 * isCollectionNotEmpty holds for the adapter's video list and the pager is not already there. A
 * non-ImageView anchor throws.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.view.View
import android.widget.ImageView
import app.helpers.isCollectionNotEmpty

class ScrollToFirstClickListener(
    private val anchorView: View,
    val activity: HomeMagShortsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchorView as ImageView)
        with(activity.adapterVideo) {
            if (getVideoList().isCollectionNotEmpty()) {
                activity.binding.run {
                    if (viewPager.currentItem != 0) viewPager.currentItem = 0
                }
            }
        }
    }
}
