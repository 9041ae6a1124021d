/*
 * Draws one L-shaped corner marker of a selection frame and finds how far a touch lies from its
 * corner point. The init block builds the stroke once from the shared companion sizes and color,
 * and the rotation getter turns that one shape to fit each corner. Width and height come from the
 * shared sizes times density, so setting them directly throws.
 */
package ui.control

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.res.ResourcesCompat
import com.quanetia.magtapp.R
import ly.img.android.PESDK
import ly.img.android.pesdk.utils.PooledPoint
import ly.img.android.pesdk.utils.TouchMath

class CornerEdge(private val type: Corner) : TouchableSprite() {

    /**
     * Shared by all instances; the path is built in init, so changing edgeWidth or edgeHeight
     * reshapes only edges created afterwards.
     */
    companion object {
        var edgeWidth: Float = 14f
        var edgeHeight: Float = 14f
        /**
         * Read once, when the companion is first initialized, so PESDK's app resources and context
         * must be available by then.
         */
        var edgeColor = ResourcesCompat.getColor(PESDK.getAppResource(),
                R.color.imgly_sprite_edge_color,
                PESDK.getAppContext().theme)
    }

    enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    private val path = Path()

    override val paintColor get() = paint.color

    override var rotation: Float
        set(value) { super.rotation = value }
        get() = super.rotation + when (type) {
        Corner.TOP_LEFT -> 0
        Corner.TOP_RIGHT -> 90
        Corner.BOTTOM_RIGHT -> 180
        Corner.BOTTOM_LEFT -> 270
    }

    override var width: Float
        get() = super.width
        set(value) {
        throw RuntimeException("Set width is not supported, change " + "EdgeUIElement.EDGE_WIDTH_IN_DP instead.")
    }

    override var height: Float
        get() = super.height
        set(value) {
        throw RuntimeException("Set height is not supported, change " + "EdgeUIElement.EDGE_HEIGHT_IN_DP instead.")
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override val fittedWidth get() = edgeWidth * density

    override val fittedHeight get() = edgeHeight * density

    init {
        touchable = true
        paint.color = edgeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = CornerFrame.LINE_WITH * density
        // The stroke runs from the bottom-left corner up to the origin and then right, an L whose
        // bend is at the origin; the rotation offset turns it into each corner.
        path.moveTo(0f, fittedHeight)
        path.lineTo(0f, 0f)
        path.lineTo(fittedWidth, 0f)
    }

    /**
     * Maps the touch into the sprite's own space through transformMatrix and returns its distance
     * from the origin, where the L bends; the pooled point is recycled before the value is
     * returned.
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
