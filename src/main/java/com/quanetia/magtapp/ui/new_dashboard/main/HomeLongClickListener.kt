/*
 * Long-click handler that opens a deep-link route from the home activity; the cast requires
 * targetView to be a LinearLayout, and returning true marks the long click as consumed.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.LinearLayout
import app.util3.DeepLinkRouter

class HomeLongClickListener(val targetView: View, val activity: NewHomeActivity) : View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        val profile = (targetView as LinearLayout)
        DeepLinkRouter.open(activity)
        return true
    }
}
