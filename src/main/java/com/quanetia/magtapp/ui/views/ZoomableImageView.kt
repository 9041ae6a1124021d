/*
 * Keeps only the user's pinch scale and drag in the zoom matrix. applyZoom rebuilds the fit-center
 * placement from the current drawable and view size each time and then appends zoom, so a size
 * change keeps the user's zoom on top.
 */
package com.quanetia.magtapp.ui.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (from 1x to [MAX_SCALE]x, around the fingers) and drag
 * while zoomed in.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    /**
     * Product of all pinch steps, always kept within 1 to MAX_SCALE.
     */
    var currentScale = 1f
        private set
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at 3.5x, a pinch factor of 1.5 gives 5.25, which is clamped to 4, so the
            // matrix is scaled by 4/3.5 ≈ 1.14.
            val target = (currentScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = target / currentScale
            currentScale = target
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, the reset also drops any pan, so the image returns to its fitted place.
            if (currentScale == 1f) zoom.reset()
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        scaleType = ScaleType.MATRIX
        val fit = Matrix()
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            // Example: a 1000x500 view and a 2000x2000 image give scale min(0.5, 0.25) = 0.25. The
            // image is drawn at 500x500 and shifted by (250, 0).
            val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
            fit.setScale(scale, scale)
            fit.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        }
        // Applies zoom after fitting, so pinch focus points and drags are in view coordinates.
        fit.postConcat(zoom)
        imageMatrix = fit
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                // Follows the finger that stays down, so the drag does not jump to the lifted
                // finger's last point.
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i); lastY = event.getY(i)
            }
            // Dragging works only when zoomed in and not during a pinch.
            MotionEvent.ACTION_MOVE -> if (currentScale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                applyZoom()
            }
        }
        // Consumes every touch so that later move and pointer events keep arriving.
        return true
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
