// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.operator.rox.models.SourceResultI, PESDK, not served): what an operation hands to
// the next one: a texture or a bitmap, and whether the result is complete.
package ly.img.android.pesdk.backend.operator.rox.models;

import android.graphics.Bitmap;

import app.texture.GlLimits;

public class SourceResultI {
    private GlLimits texture;
    private Bitmap bitmap;
    private boolean done = true;

    public GlLimits getTexture() {
        return texture;
    }

    public void setTexture(GlLimits texture) {
        this.texture = texture;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void recycle() {
    }
}
