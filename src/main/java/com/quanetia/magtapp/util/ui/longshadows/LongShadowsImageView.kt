package com.quanetia.magtapp.util.ui.longshadows

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The book cover on the book detail screen; LongShadowsWrapper, its parent, lays the shadow under it.
 */
class LongShadowsImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet)
