// Stand-in for img.ly's touch geometry helpers (PESDK runtime, not served): distance and angle
// (degrees, 0 along +x, clockwise on screen) of the line from (x1, y1) to (x2, y2).
package ly.img.android.pesdk.utils

import kotlin.math.atan2
import kotlin.math.hypot

object TouchMath {
    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float = hypot(x2 - x1, y2 - y1)

    @JvmStatic
    fun angle(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()

    /** How much farther the pointer is from the gesture's fixed centre (x, y) than at its start. */
    @JvmStatic
    fun radiusDifference(diff: PooledTouchEvent.TransformDiff, x: Float, y: Float): Float =
        diff.distance - diff.distance / diff.scale
}
