// Stand-in for img.ly's recycler.RectPool (PESDK object-pool runtime, not served): hands out
// android.graphics.Rect instances.
package recycler;

import android.graphics.Rect;

public class RectPool {
    public static Rect obtain() {
        return new Rect();
    }
}
