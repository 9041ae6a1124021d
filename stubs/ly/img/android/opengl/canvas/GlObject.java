// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlObject, PESDK, not served): the base
// of every object that owns GL resources. There is no GL context here; the stand-in only keeps the
// object's bound/released state so the editor's code runs (it draws nothing). GlContextBound is a
// value held per GL thread, used as a property delegate; glIsOutOfMemory() says whether the last GL
// call ran out of memory (no GL context runs here, so none does); GlObjectCallSet is the set of GL
// objects a GL thread keeps (nothing here fills one).
package ly.img.android.opengl.canvas;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public abstract class GlObject {
    public static final class GlContextBound<T> {
        private final ThreadLocal<T> local;

        public GlContextBound(final Function0<? extends T> initValue) {
            local = ThreadLocal.withInitial(initValue::invoke);
        }

        public T getValue(Object thisRef, KProperty<?> property) {
            return local.get();
        }

        public void setValue(Object thisRef, KProperty<?> property, T value) {
            local.set(value);
        }
    }

    /** The GL objects a GL thread keeps (nothing here reads one). */
    public static final class GlObjectCallSet {
    }

    public static boolean glIsOutOfMemory() {
        return false;
    }


    private boolean released = false;

    public GlObject() {
    }

    /** True while the object holds (stand-in) GL resources. */
    public boolean isReleased() {
        return released;
    }

    /** Called when the object is used again after its context was released. */
    protected void onRebound() {
        released = false;
    }

    /** Frees the object's GL resources. */
    protected void onRelease() {
    }

    /** Releases the object's GL resources; the next use rebinds it. */
    public void releaseGlContext() {
        if (!released) {
            released = true;
            onRelease();
        }
    }

    /** Rebinds a released object before it is used again. */
    public void reboundGlContext() {
        if (released) {
            onRebound();
        }
    }
}
