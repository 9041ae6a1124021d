/*
 * An image view that always measures as a square, with its side taken from the width constraint.
 */
package com.quanetia.magtapp.util.ixvaren.media_select

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both dimensions, so the height constraint and the image's own
        // proportions are ignored.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }
}
