/*
 * Animation that slides the host's toolbar upward by up to distance pixels while pinning the
 * browser container's top edge to the parent's top.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintSet
import com.quanetia.magtapp.R

class BrowserSlideAnimation(val distance: Int, private val host: MainDashboardActivity) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        //interpolatedTime is 0..1 move it to 0..distance
        val moveBy = interpolatedTime.times(distance)
        host.binding.apply {
            toolbar.translationY = -moveBy
            // Each frame clones the current constraints and re-anchors the browser container's top
            // to the parent, so every frame yields the same layout.
            ConstraintSet().run {
                clone(drawerContainer)
                clear(R.id.flBrowserContainer, ConstraintSet.TOP)
                connect(
                    R.id.flBrowserContainer, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP
                )
                applyTo(drawerContainer)
            }
        }
    }
}
