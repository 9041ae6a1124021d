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
        viewLayer: Int,
        maxLayerCount: Int,
        position: Int,
        fraction: Float,
        offset: Float
    ) {
        if (AppPreferences.getBoolean("pref_key_book_quiz_list_scrolling_animation", false, context)) {
            // Each value moves from its level at viewLayer + 1 towards its level at viewLayer as fraction grows
            val rotationNext = -90f * (viewLayer + 1f) / maxLayerCount + 90f
            val scaleNext = 0.3f * (viewLayer + 1f) / maxLayerCount + 0.7f
            // With maxLayerCount 4 and viewLayer 1, scale goes from 0.85 at fraction 0 to 0.775 at fraction
            // 1. maxLayerCount must be nonzero, or the float division yields Infinity or NaN.
            val scale = scaleNext - (scaleNext - (0.3f * viewLayer / maxLayerCount + 0.7f)) * fraction
            val alphaNext = (viewLayer + 1f) / maxLayerCount + 0f
            view.scaleX = scale
            view.scaleY = scale
            view.rotationY = rotationNext - (rotationNext - (-90f * viewLayer / maxLayerCount + 90f)) * fraction
            view.alpha = alphaNext - (alphaNext - (1f * viewLayer / maxLayerCount + 0f)) * fraction
        } else {
            // Resets every property the animated branch sets, so no earlier transform stays.
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
            view.rotationY = 0f
        }

    }
}
