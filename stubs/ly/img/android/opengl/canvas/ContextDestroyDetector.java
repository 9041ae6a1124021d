// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.ContextDestroyDetector, PESDK, not
// served): a GL object that only reports the loss (onRelease) and rebinding (onRebound) of the GL
// context to its owner.
package ly.img.android.opengl.canvas;

public class ContextDestroyDetector extends GlObject {
    public ContextDestroyDetector() {
        super();
    }
}
