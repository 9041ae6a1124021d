/*
 * Shows a "Reading Mode" toast on long press; the anchor must be a LikeButton or the cast throws.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import app.helpers.showToastMessage
import com.like.LikeButton

class ReadingModeLongClickListener(private val anchor: View) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        (anchor as LikeButton).context?.let {
            showToastMessage(it, "Reading Mode")
        }
        // Returning true consumes the long press, so no click follows.
        return true

    }
}
