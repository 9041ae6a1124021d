// Stand-in for img.ly's GL viewport state (ly.img.android.opengl.canvas.GlViewport, PESDK runtime, not
// served): enable(width, height) keeps the viewport in use and sets one of that size, disable() puts
// the kept one back. There is no GL context here: the sizes are only kept.
package ly.img.android.opengl.canvas

class GlViewport {
    private val kept = ArrayDeque<IntArray>()
    private var current = intArrayOf(0, 0)

    val viewportWidth: Int
        get() = current[0]

    val viewportHeight: Int
        get() = current[1]

    fun enable(width: Int, height: Int) {
        kept.addLast(current)
        current = intArrayOf(width, height)
    }

    fun disable() {
        current = kept.removeLastOrNull() ?: intArrayOf(0, 0)
    }
}
