package ui.control

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.utils.a_2
import ly.img.android.pesdk.utils.d0_2
import ly.img.android.pesdk.utils.j0_2

class PaddingThumb(private val type: ThumbType, @DrawableRes thumbId: Int) : TouchableSprite() {
    
    companion object {
        @ColorInt
        var DEFAULT_COLOR: Int = Color.WHITE
    }
    
    override fun getPaintColor() = DEFAULT_COLOR
    
    enum class ThumbType { CENTER, BOTTOM }
    
    /**
     * Loaded once; its pixel size fixes the thumb's size below.
     */
    private val thumbBitmap: Bitmap = a_2.g(PESDK.c(), thumbId)
    
    init {
        // CENTER anchors at the middle; BOTTOM anchors at horizontal middle and bottom edge, so
        // the thumb sits above its position.
        when (type) {
            ThumbType.CENTER -> {
                scale[0] = 0.5f
                scale[1] = 0.5f
            }
            ThumbType.BOTTOM -> {
                scale[0] = 0.5f
                scale[1] = 1f
            }
        }
        // Sets the base sizes directly through super.
        super.setWidth(thumbBitmap.width.toFloat())
        super.setHeight(thumbBitmap.height.toFloat())
        touchable = true
    }
    
    override fun drawContent(canvas: Canvas) {
        val rect = MultiRect.b0(0, 0, thumbBitmap.width, thumbBitmap.height)
        canvas.drawBitmap(thumbBitmap, null, rect, paint)
        // The rect is returned to its pool after drawing and must not be used afterwards.
        rect.a()
    }
    
    /**
     * Distance from the touch point to the sprite's origin after mapping through transformMatrix;
     * the pooled vector is released before returning.
     */
    override fun computeDistance(vectorPos: d0_2): Float {
        val centerInParent = d0_2.O.a()
        centerInParent.w0(this.transformMatrix)
        centerInParent.c0(vectorPos.S(), vectorPos.T())
        return j0_2.c(0f, 0f, centerInParent.S(), centerInParent.T()).also {
            centerInParent.a()
        }
    }
    
}
