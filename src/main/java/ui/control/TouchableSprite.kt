/*
 * Untouchable sprites report Float.MAX_VALUE as their distance and are never hit. Touchable ones
 * compare the subclass distance, mapped by the inverse radius, against touchSlop × density, for
 * example 20 × 2 = 40.
 */
package ui.control

import ly.img.android.pesdk.utils.PooledPoint

abstract class TouchableSprite : Sprite() {
    var touchable = false
    var pointerId = -1

    open fun hitTest(vectorPos: PooledPoint) = touchable && isWithinRadius(vectorPos)

    open fun distanceTo(vectorPos: PooledPoint) = if (touchable) {
        inverseMatrix.mapRadius(computeDistance(vectorPos))
    } else Float.MAX_VALUE

    abstract fun computeDistance(vectorPos: PooledPoint): Float

    open fun isWithinRadius(vectorPos: PooledPoint) = touchSlop * density >= distanceTo(vectorPos)

    companion object {
        @JvmField
        var touchSlop = 20f
    }
}
