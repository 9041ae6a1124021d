package com.quanetia.magtapp.util.ui.longshadows

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the LongShadowsImageView cover on the book detail screen.
 */
class LongShadowsWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet)
