// Stand-in for img.ly's ViewRectUtils (PESDK UI helper, not served): takes a band of rows that a view
// covers off a free area, from the end of the area the band lies nearer to.
package ly.img.android.pesdk.utils;

import android.graphics.Rect;

public final class ViewRectUtils {
    private ViewRectUtils() {
    }

    public static void adjustRect(Rect rect, float top, float bottom) {
        if (bottom <= rect.top || top >= rect.bottom) {
            return;
        }
        if ((top + bottom) / 2f > rect.exactCenterY()) {
            rect.bottom = Math.max(rect.top, (int) top);
        } else {
            rect.top = Math.min(rect.bottom, (int) Math.ceil(bottom));
        }
    }
}
