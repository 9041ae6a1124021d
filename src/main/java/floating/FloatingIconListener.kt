/*
 * One listener per manager receives both callbacks; the coordinates are the icon window's final
 * position.
 */
package floating

/**
 * Callbacks of [FloatingIconManager]: the icon was dropped on the remove target, or a drag ended.
 */
interface FloatingIconListener {
    fun onFinish()

    fun onTouchFinished(atEdge: Boolean, x: Int, y: Int)
}
