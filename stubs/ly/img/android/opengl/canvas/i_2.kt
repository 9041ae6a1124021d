// Stand-in for img.ly's GL thread helpers (PESDK runtime, not served; the app's code names the class
// by its shrunk name i_2): b_2 is a value held per GL thread, used as a property delegate; g() says
// whether the last GL call left an error; c_2 is the EGL configuration a canvas is drawn with. No GL
// context runs here, so no call leaves an error.
@file:Suppress("ClassName")

package ly.img.android.opengl.canvas

import kotlin.reflect.KProperty

class i_2 private constructor() {
    class b_2<T>(initial: () -> T) {
        private val local: ThreadLocal<T> = ThreadLocal.withInitial(initial)

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = local.get()

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = local.set(value)
    }

    /** The EGL configuration of a GL canvas (nothing here reads one). */
    class c_2

    companion object {
        @JvmStatic
        fun g(): Boolean = false
    }
}
