package ui.control

import ly.img.android.pesdk.utils.d0_2

abstract class TouchableSprite : Sprite() {
    var touchable = false
    var pointerId = -1

    open fun hitTest(vectorPos: d0_2) = touchable && isWithinRadius(vectorPos)

    /**
     * A non-touchable sprite reports the largest float, so it never wins a nearest-child search.
     */
    open fun distanceTo(vectorPos: d0_2) = if (touchable) {
        inverseMatrix.mapRadius(computeDistance(vectorPos))
    } else Float.MAX_VALUE

    abstract fun computeDistance(vectorPos: d0_2): Float

    /**
     * The slop is in dp; 20 at density 2 gives a 40 px radius.
     */
    open fun isWithinRadius(vectorPos: d0_2) = touchSlop * density >= distanceTo(vectorPos)

    companion object {
        @JvmField
        var touchSlop = 20f
    }
}
