/*
 * Touchable sprite that draws a bitmap at its natural pixel size and gives the touch distance from
 * its origin. The bitmap is decoded once, in the constructor, and the sprite's size is set to the
 * bitmap size. The thumb type only picks scale values in the init block.
 */
package ui.control

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.utils.PooledPoint
import ly.img.android.pesdk.utils.TouchMath

class PaddingThumb(private val type: ThumbType, @DrawableRes thumbId: Int) : TouchableSprite() {
    
    companion object {
        /**
         * Shared by all instances, so changing it changes paintColor for every thumb.
         */
        @ColorInt
        var DEFAULT_COLOR: Int = Color.WHITE
    }
    
    override val paintColor get() = DEFAULT_COLOR
    
    enum class ThumbType { CENTER, BOTTOM }
    
    private val thumbBitmap: Bitmap = BitmapFactory.decodeResource(PESDK.getAppResource(), thumbId)
    
    init {
        // CENTER sets both scale values to 0.5; BOTTOM keeps 0.5 on x but sets y to 1.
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
        super.width = thumbBitmap.width.toFloat()
        super.height = thumbBitmap.height.toFloat()
        touchable = true
    }
    
    override fun drawContent(canvas: Canvas) {
        // The target rect has the bitmap's own size, so the bitmap is drawn unscaled; the pooled
        // rect is recycled after the draw.
        val rect = MultiRect.obtainFromInts(0, 0, thumbBitmap.width, thumbBitmap.height)
        canvas.drawBitmap(thumbBitmap, null, rect, paint)
        rect.recycle()
    }
    
    /**
     * Same rule as CornerEdge: the distance from the local origin to the touch point mapped into
     * local space.
     */
    override fun computeDistance(vectorPos: PooledPoint): Float {
        val centerInParent = PooledPoint.obtain()
        centerInParent.updateTransformation(this.transformMatrix, 1, 1)
        centerInParent.setDestinationPosition(vectorPos.sourceX.toFloat(), vectorPos.sourceY.toFloat())
        return TouchMath.distance(0f, 0f, centerInParent.sourceX.toFloat(), centerInParent.sourceY.toFloat()).also {
            centerInParent.recycle()
        }
    }
    
}
