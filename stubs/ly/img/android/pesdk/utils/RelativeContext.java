// Stand-in for img.ly's ly.img.android.pesdk.utils.RelativeContext (PESDK, not served): converts
// points between a rect's pixels and coordinates relative to that rect (0..1 across its width and
// height), so brush strokes keep their place whatever the buffer's resolution.
package ly.img.android.pesdk.utils;

import android.graphics.Rect;

public class RelativeContext {
    private final float left;
    private final float top;
    private final float width;
    private final float height;

    public RelativeContext(Rect rect) {
        left = rect.left;
        top = rect.top;
        width = Math.max(1, rect.width());
        height = Math.max(1, rect.height());
    }

    /** The point (x, y pairs in pixels) relative to the rect; a new array. */
    public float[] toRelative(float[] point) {
        float[] relative = new float[point.length];
        for (int i = 0; i + 1 < point.length; i += 2) {
            relative[i] = (point[i] - left) / width;
            relative[i + 1] = (point[i + 1] - top) / height;
        }
        return relative;
    }

    /** The relative point (x, y pairs) in the rect's pixels; a new array. */
    public float[] toAbsolute(float[] relative) {
        float[] point = new float[relative.length];
        for (int i = 0; i + 1 < relative.length; i += 2) {
            point[i] = left + relative[i] * width;
            point[i + 1] = top + relative[i + 1] * height;
        }
        return point;
    }
}
