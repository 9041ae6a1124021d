package ui.control

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.layer.r_2
import ly.img.android.pesdk.utils.d0_2
import ly.img.android.pesdk.utils.j0_2

class CornerEdge(private val type: Corner) : TouchableSprite() {

    companion object {
        var edgeWidth: Float = 14f
        var edgeHeight: Float = 14f
        /**
         * Resolved once from the app theme when the class first loads, so later theme changes are
         * not picked up.
         */
        var edgeColor = y.f_2.d(IMGLY.c(),
                ly.img.android.h_2.f,
                IMGLY.getAppContext().theme)
    }

    enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    private val path = Path()

    override fun getPaintColor() = paint.color

    /**
     * One L-shaped path is reused and rotated by 90 degree steps to give each corner.
     */
    override fun getRotation() = super.getRotation() + when (type) {
        Corner.TOP_LEFT -> 0
        Corner.TOP_RIGHT -> 90
        Corner.BOTTOM_RIGHT -> 180
        Corner.BOTTOM_LEFT -> 270
    }

    /**
     * Size comes only from edgeWidth and edgeHeight, so direct setters are rejected.
     */
    override fun setWidth(value: Float) {
        throw RuntimeException("Set width is not supported, change " + "EdgeUIElement.EDGE_WIDTH_IN_DP instead.")
    }

    override fun setHeight(value: Float) {
        throw RuntimeException("Set height is not supported, change " + "EdgeUIElement.EDGE_HEIGHT_IN_DP instead.")
    }

    override fun drawContent(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    /**
     * Fitted size is edgeWidth and edgeHeight in dp, multiplied by density.
     */
    override fun getFittedWidth() = edgeWidth * density

    override fun getFittedHeight() = edgeHeight * density

    init {
        touchable = true
        paint.color = edgeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r_2.M * density
        // Path draws an L: down the left side and across the top, in local space before rotation.
        path.moveTo(0f, fittedHeight)
        path.lineTo(0f, 0f)
        path.lineTo(fittedWidth, 0f)
    }

    override fun computeDistance(vectorPos: d0_2): Float {
        val centerInParent = d0_2.O.a()
        centerInParent.w0(this.transformMatrix)
        centerInParent.c0(vectorPos.S(), vectorPos.T())
        return j0_2.c(0f, 0f, centerInParent.S(), centerInParent.T()).also {
            centerInParent.a()
        }
    }
    
}
