package com.quanetia.magtapp.util.ui.stacklayout_manager

import android.content.Context
import android.view.View
import app.util3.AppPreferences
import ru.tinkoff.scrollingpagerindicator.staklayoutmanager.FocusLayoutManager

object FocusLayoutManagerTransitions {

    fun viewAnimation(
        context: Context,
        focusLayoutManager: FocusLayoutManager,
        view: View,
        position: Int,
        count: Int,
        scrollPosition: Int,
        progress: Float,
        delta: Float
    ) {
        if (AppPreferences.getBoolean("pref_key_book_quiz_list_scrolling_animation", false, context)) {
            // Each value moves from its level at position + 1 towards its level at position as progress grows
            val rotationNext = -90f * (position + 1f) / count + 90f
            val scaleNext = 0.3f * (position + 1f) / count + 0.7f
            // With count 4 and position 1, scale goes from 0.85 at progress 0 to 0.775 at progress
            // 1. count must be nonzero, or the float division yields Infinity or NaN.
            val scale = scaleNext - (scaleNext - (0.3f * position / count + 0.7f)) * progress
            val alphaNext = (position + 1f) / count + 0f
            view.scaleX = scale
            view.scaleY = scale
            view.rotationY = rotationNext - (rotationNext - (-90f * position / count + 90f)) * progress
            view.alpha = alphaNext - (alphaNext - (1f * position / count + 0f)) * progress
        } else {
            // Resets every property the animated branch sets, so no earlier transform stays.
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
            view.rotationY = 0f
        }

    }
}
