/*
 * Slides the toolbar into view and, on each frame, re-pins the browser container's top
 * (ConstraintSet side 3) to the toolbar's bottom (side 4).
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintSet
import com.quanetia.magtapp.R

class BrowserSlideAnimation2(private val offset: Int, private val activity: MainDashboardActivity) :
  Animation() {
  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    // Moves from -offset at time 0 to 0 at time 1; with offset 100, halfway gives -50.
    activity.binding.toolbar.translationY = (interpolatedTime * offset) - offset
    val set = ConstraintSet()
    set.clone(activity.binding.drawerContainer)
    set.clear(R.id.flBrowserContainer, 3)
    set.connect(
                R.id.flBrowserContainer, 3, R.id.toolbar, 4)
    set.applyTo(activity.binding.drawerContainer)
  }
}
