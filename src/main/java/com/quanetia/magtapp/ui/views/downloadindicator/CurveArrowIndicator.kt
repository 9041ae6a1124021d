/*
 * Draws a closed loop made of two mirrored quadratic curves, running from the view's center out to
 * a tip at radius() * 0.18 plus padding, and spins it by the angle given to draw. updatePath
 * builds the stored path and sets the paint color, so it must run before draw. draw only replays
 * that path.
 */
package com.quanetia.magtapp.ui.views.downloadindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

class CurveArrowIndicator(context: Context) : BaseIndicator<CurveArrowIndicator>(context) {
    override fun getSize(): Float {
        // Equals the tip coordinate used in updatePath.
        return radius() * 0.18f + mOptions!!.padding
    }
    private val path: Path
    init {
        path = Path()
        setStrokeWidthDp(16f)
    }
    override fun draw(canvas: Canvas, rotateDegrees: Float) {
        canvas.save()
        // The extra 90 degrees turns the path a further quarter turn past the caller's angle. save
        // and restore keep this rotation from affecting later drawing.
        canvas.rotate(rotateDegrees + 90, centerX(), centerY())
        canvas.drawPath(path, paint())
        canvas.restore()
    }
    override fun updatePath() {
        path.reset()
        path.moveTo(centerX(), centerY())
        path.quadTo(
            centerX() - curveOffset(),
            radius() * 0.34f + mOptions!!.padding,
            centerX(),
            radius() * 0.18f + mOptions!!.padding
        )
        // This curve mirrors the first one across centerX and returns to the center, which closes
        // the loop.
        path.quadTo(
            centerX() + curveOffset(),
            radius() * 0.34f + mOptions!!.padding,
            centerX(),
            centerY()
        )
        paint().setColor(indicatorColor())
    }
}
