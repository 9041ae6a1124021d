// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlObject, PESDK, not served): the base
// of every object that owns GL resources. There is no GL context here; the stand-in only keeps the
// object's bound/released state so the editor's code runs (it draws nothing).
package ly.img.android.opengl.canvas;

public abstract class GlObject {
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
