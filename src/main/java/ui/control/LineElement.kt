package ui.control

import android.graphics.Canvas
import android.graphics.Paint
import app.util.maxFloat
import kotlin.math.abs
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.layer.r_2
import ly.img.android.pesdk.utils.d0_2
import ly.img.android.pesdk.utils.j0_2

/**
 * The default colour is read from the theme once for each instance.
 */
class LineElement(private val defaultColor: Int = y.f_2.d(PESDK.c(),
        ly.img.android.h_2.e, PESDK.getAppContext().theme),
                  lineWidth: Float = r_2.M) : TouchableSprite() {

    private var color = defaultColor


    override fun getPaintColor() = defaultColor


    init {
        // Pivot is at the start point, so rotation swings the line around its left end.
        pivotOffset[0] = 0f
        pivotOffset[1] = 0f
        // Height equals the stroke width, which gives the touch band its thickness.
        height = lineWidth * density
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth * density
    }

    override fun drawContent(canvas: Canvas) {
        paint.color = color
        canvas.drawLine(0f, 0f, fittedWidth, 0f, paint)
    }

    public override fun setWidth(value: Float) {
        super.setWidth(value)
    }


    override fun computeDistance(vectorPos: d0_2): Float {
        val centerInParent = d0_2.O.a()
        centerInParent.w0(this.transformMatrix)
        centerInParent.c0(vectorPos.S(), vectorPos.T())
        // Lines shorter than the touch slop get their hit range widened at both ends, e.g. slop 20
        // and width 8 widen it by 12 on each side.
        val xOff = maxFloat(TouchableSprite.touchSlop * density - fittedWidth, 0f)
        return (if (centerInParent.S() in -xOff..(fittedWidth + xOff)) {
            // Returns zero inside the stroke band, otherwise the distance beyond its edge; a point
            // outside the length range returns MAX_VALUE, so it never wins.
            maxFloat(abs(fittedHeight / 2f - centerInParent.T()) - fittedHeight / 2f, 0f)
        } else Float.MAX_VALUE).also {
            centerInParent.a()
        }
    }

    public override fun getFittedWidth() = super.getFittedWidth()


    fun placeAt(left: Float, top: Float, right: Float, bottom: Float, type: Alignment) {
        x = left
        // The offset here and the pivot below must use the same alignment, or the line is drawn
        // shifted.
        y = top + when(type) {
            Alignment.TOP -> 0f
            Alignment.CENTER -> fittedHeight / 2f
            Alignment.BOTTOM -> fittedHeight
        }
        pivotOffset[1] = when(type) {
            Alignment.TOP -> 0f
            Alignment.CENTER -> 0.5f
            Alignment.BOTTOM -> 1f
        }
        // Length is the distance between the two endpoints, and the angle plus 180 orients the
        // line from left to right.
        width = j0_2.c(left, top, right, bottom)
        rotation = j0_2.d(left, top, right, bottom) + 180
    }

    enum class Alignment { TOP, CENTER, BOTTOM }
}
