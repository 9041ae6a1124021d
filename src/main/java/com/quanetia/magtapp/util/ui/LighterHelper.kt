package com.quanetia.magtapp.util.ui

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** Animations for the highlight tips (the quick-help tutorial tip). */
object LighterHelper {
    /** A tip grows from nothing to its full size around its centre; a new one on each read. */
    val scaleAnimation: Animation
        get() = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply { duration = 300 }
}
