// Stand-in for img.ly's GL viewport state (PESDK runtime, not served; the app's code names the class
// by its shrunk name o_2): e(width, height) keeps the viewport in use and sets one of that size,
// c() puts the kept one back. There is no GL context here: the sizes are only kept.
@file:Suppress("ClassName")

package ly.img.android.opengl.canvas

class o_2 {
    private val kept = ArrayDeque<IntArray>()
    private var current = intArrayOf(0, 0)

    val viewportWidth: Int
        get() = current[0]

    val viewportHeight: Int
        get() = current[1]

    fun e(width: Int, height: Int) {
        kept.addLast(current)
        current = intArrayOf(width, height)
    }

    fun c() {
        current = kept.removeLastOrNull() ?: intArrayOf(0, 0)
    }
}
