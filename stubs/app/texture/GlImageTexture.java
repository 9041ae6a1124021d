// Stand-in for img.ly's GL renderer (GlImageTexture, PESDK, not served): a texture that holds a
// bitmap. There is no GL context here: the bitmap is kept and its size is the texture's size.
package app.texture;

import android.graphics.Bitmap;

public class GlImageTexture extends GlLimits {
    private static final int GL_TEXTURE_2D = 3553;
    private static final int GL_LINEAR = 9729;

    private Bitmap bitmap;

    public GlImageTexture() {
        super(GL_TEXTURE_2D);
    }

    /** An image texture with linear filtering. */
    public static GlImageTexture LINEAR() {
        GlImageTexture texture = new GlImageTexture();
        texture.setBehave(GL_LINEAR, GL_LINEAR, 33071, 33071);
        return texture;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Takes the bitmap as the texture's content. */
    public void uploadBitmap(Bitmap bitmap) {
        setBitmap(bitmap, false);
    }

    public void setBitmap(Bitmap bitmap) {
        setBitmap(bitmap, false);
    }

    /** Takes the bitmap's content; a recycled source is only dropped when recycle is true. */
    public void setBitmap(Bitmap bitmap, boolean recycle) {
        ensureTextureCreated();
        // Only the reference is kept in this stub, whereas img.ly's GlImageTexture copies the
        // bitmap's pixels into GL texture storage.
        this.bitmap = bitmap;
        if (bitmap != null) {
            setSourceSize(bitmap.getWidth(), bitmap.getHeight());
        } else {
            setSourceSize(0, 0);
        }
        notifyTextureChanged();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        bitmap = null;
    }
}
