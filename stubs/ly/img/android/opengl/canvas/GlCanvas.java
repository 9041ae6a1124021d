// Stand-in for img.ly's GL renderer (its scissor canvas, ly.img.android.opengl.canvas, PESDK, not
// served): clips drawing to a rect. There is no GL context here: it keeps the clip and whether it is
// enabled.
package ly.img.android.opengl.canvas;

import android.graphics.RectF;

public class GlCanvas {
    private static final float[] clearColor = new float[]{0f, 0f, 0f, 0f};

    private final RectF clip = new RectF();
    private boolean enabled = false;

    public static void setClearColor(float r, float g, float b, float a) {
        clearColor[0] = r;
        clearColor[1] = g;
        clearColor[2] = b;
        clearColor[3] = a;
    }

    public static float[] getClearColor() {
        return clearColor.clone();
    }

    public void set(RectF rect) {
        clip.set(rect);
    }

    /** Clips to rect, given in the same space as the stage rect, relative to the stage. */
    public void set(RectF rect, RectF stage) {
        clip.set(rect);
        if (stage != null) clip.offset(-stage.left, -stage.top);
    }

    public void setClip(RectF rect) {
        clip.set(rect);
    }

    public RectF getClip() {
        return clip;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
