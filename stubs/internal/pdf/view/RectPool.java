// Stand-in for RectPool, an internal of the PDF SDK's native page renderer (not in the tree and not
// served). Only the members PDFViewCtrl uses; it draws no page content.
package internal.pdf.view;

import android.graphics.Rect;

import java.util.ArrayDeque;

/** Rects kept for reuse. */
public class RectPool {
    public int size;
    public final ArrayDeque<Rect> rects = new ArrayDeque<>();

    public void recycle(Rect rect) {
        rects.push(rect);
        size = rects.size();
    }

    public Rect newRect() {
        Rect rect = rects.isEmpty() ? new Rect() : rects.pop();
        size = rects.size();
        return rect;
    }

    public void release(Rect rect) {
        recycle(rect);
    }

    public static final class Holder {
        public static final RectPool INSTANCE = new RectPool();
    }
}
