// Stand-in for img.ly's ly.img.android.pesdk.backend.model.chunk.RectRecycler (PESDK object-pool runtime, not served): hands out
// android.graphics.Rect instances (new ones; recycling keeps none) and takes MultiRects back.
package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;

public class RectRecycler {
    public static Rect obtain() {
        return new Rect();
    }

    public static Rect obtain(int left, int top, int right, int bottom) {
        return new Rect(left, top, right, bottom);
    }

    /** Gives a MultiRect back to its pool. */
    public static void recycleMultiRect(ly.img.android.pesdk.backend.model.chunk.MultiRect rect) {
        rect.recycle2();
    }

    /** Rects here are plain new instances; nothing is pooled. */
    public static void recycleRect(Rect rect) {
    }
}
