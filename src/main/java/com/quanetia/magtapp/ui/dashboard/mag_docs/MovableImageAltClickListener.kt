/*
 * Forwards a click on the movable image view to the activity's onMovableImageAltClicked(); the
 * target must be a MovableImageView.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import com.quanetia.magtapp.ui.views.MovableImageView

class MovableImageAltClickListener(private val targetView: View, private val activity: ThePdfActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val view = targetView as MovableImageView
        activity.onMovableImageAltClicked()
    }
}
