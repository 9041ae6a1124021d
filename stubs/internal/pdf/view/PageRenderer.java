// Stand-in for PageRenderer, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.RectF;
import android.util.SparseArray;

/** Runs the render passes; the stand-in renders nothing, so it is idle (state 0) until stopped. */
public class PageRenderer {
    public final int animationDuration;
    public boolean active;
    public int state;
    public final SparseArray<RectF> tileRects = new SparseArray<>();

    public PageRenderer(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public int getState() {
        return state;
    }

    public SparseArray<RectF> getTileRects() {
        return tileRects;
    }

    /** Stops rendering: the state becomes the given stop code and no pass is active. */
    public void requestStop(int code) {
        active = false;
        state = code;
    }
}
