// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageView (not served):
// an image view holding a bitmap and a crop window over it; getCroppedImage cuts that window out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's view, which is a FrameLayout with a crop overlay the user can drag, this
 * one draws no window; only setCropRect moves it.
 */
public class CropImageView extends AppCompatImageView {

    private Bitmap bitmap;

    /** Crop window in bitmap pixels; the whole bitmap until it is changed. */
    private Rect cropRect;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        cropRect = bm == null ? null : new Rect(0, 0, bm.getWidth(), bm.getHeight());
    }

    /**
     * Reads the image at the uri off the main thread and shows it (with the crop window over the
     * whole image) once it is decoded; an image that can't be read leaves the view as it was.
     */
    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                try (java.io.InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap result = decoded;
                if (result != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setImageBitmap(result);
                        }
                    });
                }
            }
        }, "CropImageView-load").start();
    }

    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        cropRect = rect == null ? null : new Rect(rect);
    }

    /** The part of the image inside the crop window, or null without an image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect == null) return null;
        Rect rect = new Rect(cropRect);
        if (!rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) return null;
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
