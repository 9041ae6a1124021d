/*
 * Straight stroke sprite that is placed between two points and hit-tested as a thin band. placeAt
 * turns the two end points into a position, a length and a rotation. drawContent draws a
 * horizontal stroke from the origin, so the rotation alone sets the line's direction.
 * computeDistance gives a distance only for touches along its length.
 */
package ui.control

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import app.util.maxFloat
import com.quanetia.magtapp.R
import kotlin.math.abs
import ly.img.android.PESDK
import ly.img.android.pesdk.utils.PooledPoint
import ly.img.android.pesdk.utils.TouchMath

class LineElement(private val defaultColor: Int = ResourcesCompat.getColor(PESDK.getAppResource(),
        R.color.imgly_sprite_line_color, PESDK.getAppContext().theme),
                  lineWidth: Float = CornerFrame.LINE_WITH) : TouchableSprite() {

    /**
     * Applied again on every draw, so the paint shows this value even if other code changed
     * paint.color.
     */
    private var color = defaultColor


    override val paintColor get() = defaultColor


    init {
        // Zero pivot offsets let a line start exactly at its x and y position; placeAt depends on
        // this.
        pivotOffset[0] = 0f
        pivotOffset[1] = 0f
        height = lineWidth * density
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth * density
    }

    override fun drawContent(canvas: Canvas) {
        paint.color = color
        canvas.drawLine(0f, 0f, fittedWidth, 0f, paint)
    }

    public override var width: Float
        get() = super.width
        set(value) {
        super.width = value
    }


    /**
     * Maps the touch into local space. Short lines get a slack of xOff at both ends; with slop 20,
     * density 2 and length 30, xOff is 10, so x from -10 to 40 counts. Inside that range the
     * result is 0 within the stroke and grows past its edges; for example, height 4 and y 10 gives
     * 6. Outside the range it returns Float.MAX_VALUE.
     */
    override fun computeDistance(vectorPos: PooledPoint): Float {
        val centerInParent = PooledPoint.obtain()
        centerInParent.updateTransformation(this.transformMatrix, 1, 1)
        centerInParent.setDestinationPosition(vectorPos.sourceX.toFloat(), vectorPos.sourceY.toFloat())
        val xOff = maxFloat(TouchableSprite.touchSlop * density - fittedWidth, 0f)
        return (if (centerInParent.sourceX.toFloat() in -xOff..(fittedWidth + xOff)) {
            maxFloat(abs(fittedHeight / 2f - centerInParent.sourceY.toFloat()) - fittedHeight / 2f, 0f)
        } else Float.MAX_VALUE).also {
            centerInParent.recycle()
        }
    }

    public override val fittedWidth get() = super.fittedWidth


    fun placeAt(left: Float, top: Float, right: Float, bottom: Float, type: Alignment) {
        setX(left)
        // The alignment shifts the y position and the vertical pivot by the same fraction of the
        // stroke height; every caller in these files uses TOP, which shifts neither.
        setY(top + when(type) {
            Alignment.TOP -> 0f
            Alignment.CENTER -> fittedHeight / 2f
            Alignment.BOTTOM -> fittedHeight
        })
        pivotOffset[1] = when(type) {
            Alignment.TOP -> 0f
            Alignment.CENTER -> 0.5f
            Alignment.BOTTOM -> 1f
        }
        // Length is the distance between the two points; for example, (0,0) to (100,0) gives a
        // width of 100.
        width = TouchMath.distance(left, top, right, bottom)
        rotation = TouchMath.angle(left, top, right, bottom) + 180
    }

    enum class Alignment { TOP, CENTER, BOTTOM }
}
