// Stand-in for ZoomAnimator, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.RectF;
import android.util.SparseArray;

/** Animates a zoom from start rects to end rects; state 1 while it runs. */
public class ZoomAnimator {
    public boolean active;
    public int state;
    public RectF startRect;
    public RectF endRect;
    public SparseArray<RectF> startPageRects;
    public SparseArray<RectF> endPageRects;

    public int getState() {
        return state;
    }

    public void start(RectF startRect, RectF endRect, SparseArray<RectF> startPageRects, SparseArray<RectF> endPageRects) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.startPageRects = startPageRects;
        this.endPageRects = endPageRects;
        state = 1;
    }
}
