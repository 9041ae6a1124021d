// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlClearScissor, PESDK, not
// served): a scissor that clips drawing to a rect inside the requested region. There is no GL
// context here: it keeps the clip, relative to the region, and whether it is enabled.
// viewPortClear() clears the bound frame buffer; here it counts the clears.
package ly.img.android.opengl.canvas;

import android.graphics.RectF;

public class GlClearScissor extends GlCanvas {
    private static int clears = 0;

    public static int getClears() {
        return clears;
    }

    public static void viewPortClear() {
        clears++;
    }

    /** Clips to rect, cut to the region and given relative to the region. */
    public void setClip(RectF rect, RectF region) {
        RectF clip = new RectF(rect);
        if (!clip.intersect(region)) clip.setEmpty();
        else clip.offset(-region.left, -region.top);
        setClip(clip);
    }
}
