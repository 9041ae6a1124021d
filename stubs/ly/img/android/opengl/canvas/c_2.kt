// Stand-in for img.ly's GL clear helper (PESDK runtime, not served; the app's code names the class by
// its shrunk name c_2): f() clears the bound frame buffer. There is no GL context here: it counts the
// clears.
@file:Suppress("ClassName")

package ly.img.android.opengl.canvas

class c_2 private constructor() {
    companion object {
        @JvmStatic
        var clears = 0
            private set

        @JvmStatic
        fun f() {
            clears++
        }
    }
}
