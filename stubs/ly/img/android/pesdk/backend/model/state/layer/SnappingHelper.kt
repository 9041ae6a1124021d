// Stand-in for img.ly's sprite snapping helper (ly.img.android.pesdk.backend.model.state.layer.SnappingHelper, PESDK runtime, not served): while a sticker is moved,
// its centre snaps to the image's centre lines and its edges to the padded image edges, and its
// rotation to the given angles, each within a range of snapRangeInDp (the angle range is the arc
// that this range spans at the fingers' distance). The offsets of the last snap and guide lines for
// the snapped targets are kept.
package ly.img.android.pesdk.backend.model.state.layer

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs
import kotlin.math.atan
import ly.img.android.PESDK
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.utils.PooledPoint

class SnappingHelper(
    snapRangeInDp: Float,
    private val paddingLeft: Float,
    private val paddingTop: Float,
    private val paddingRight: Float,
    private val paddingBottom: Float,
    private val snapToHorizontalCenter: Boolean,
    private val snapToVerticalCenter: Boolean,
    private val rotationSnapPoints: FloatArray
) {
    private val snapRange = snapRangeInDp * PESDK.getAppResource().displayMetrics.density
    private var snappedLineX: Float? = null
    private var snappedLineY: Float? = null
    private val guidePaint = Paint().apply { strokeWidth = 2f; color = 0xFFFFFFFF.toInt() }

    var snapOffsetX = 0f
        private set
    var snapOffsetY = 0f
        private set
    val isSnapped: Boolean
        get() = snappedLineX != null || snappedLineY != null

    fun reset() {
        snappedLineX = null
        snappedLineY = null
        snapOffsetX = 0f
        snapOffsetY = 0f
    }

    fun startSnapX(x: Float, imageBounds: MultiRect, spriteBounds: MultiRect) = snapX(x, imageBounds, spriteBounds)

    fun startSnapY(y: Float, imageBounds: MultiRect, spriteBounds: MultiRect) = snapY(y, imageBounds, spriteBounds)

    fun startSnapRotation(rotation: Float, distance: Float) = snapRotation(rotation, distance, true)

    /** The centre x, snapped to the image's centre line or its left edge / right edge to the padded edges. */
    fun snapX(x: Float, imageBounds: MultiRect, spriteBounds: MultiRect): Float {
        val half = spriteBounds.width() / 2f
        val left = imageBounds.left + paddingLeft * imageBounds.width()
        val right = imageBounds.right - paddingRight * imageBounds.width()
        val lines = listOfNotNull(
            if (snapToVerticalCenter) imageBounds.centerX() to imageBounds.centerX() else null,
            left to left + half,
            right to right - half)
        val hit = lines.minByOrNull { abs(x - it.second) }?.takeIf { abs(x - it.second) <= snapRange }
        snappedLineX = hit?.first
        snapOffsetX = hit?.let { it.second - x } ?: 0f
        return hit?.second ?: x
    }

    /** The centre y, snapped to the image's centre line or its top / bottom edge to the padded edges. */
    fun snapY(y: Float, imageBounds: MultiRect, spriteBounds: MultiRect): Float {
        val half = spriteBounds.height() / 2f
        val top = imageBounds.top + paddingTop * imageBounds.height()
        val bottom = imageBounds.bottom - paddingBottom * imageBounds.height()
        val lines = listOfNotNull(
            if (snapToHorizontalCenter) imageBounds.centerY() to imageBounds.centerY() else null,
            top to top + half,
            bottom to bottom - half)
        val hit = lines.minByOrNull { abs(y - it.second) }?.takeIf { abs(y - it.second) <= snapRange }
        snappedLineY = hit?.first
        snapOffsetY = hit?.let { it.second - y } ?: 0f
        return hit?.second ?: y
    }

    /** The rotation, snapped to the nearest snap angle if [enabled] and it lies within the range's arc. */
    fun snapRotation(rotation: Float, distance: Float, enabled: Boolean): Float {
        if (!enabled || rotationSnapPoints.isEmpty()) return rotation
        val turns = Math.floor(rotation / 360.0).toFloat() * 360f
        val angle = rotation - turns
        val range = if (distance > 0f) Math.toDegrees(atan(snapRange / distance).toDouble()).toFloat() else 0f
        val nearest = rotationSnapPoints.minByOrNull { abs(angle - it) }!!
        return if (abs(angle - nearest) <= range) nearest + turns else rotation
    }

    /** Draws the lines the sprite is snapped to, across the image. */
    fun drawSnappingGuideLines(canvas: Canvas, spritePoint: PooledPoint, spriteBounds: MultiRect, rotatedBounds: MultiRect, imageBounds: MultiRect) {
        snappedLineX?.let { canvas.drawLine(it, imageBounds.top, it, imageBounds.bottom, guidePaint) }
        snappedLineY?.let { canvas.drawLine(imageBounds.left, it, imageBounds.right, it, guidePaint) }
    }
}
