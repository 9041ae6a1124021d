/*
 * Casts the anchor to MovableImageView and then calls the activity's forwardPa; any other anchor
 * type throws before forwardPa runs.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import com.quanetia.magtapp.ui.views.MovableImageView

class MovableImageClickListener(private val anchorView: View, private val activity: MainDashboardActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        (anchorView as MovableImageView)
        activity.forwardPa()
    }
}
