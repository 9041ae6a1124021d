/*
 * Callback through which a loaded Bitmap is handed to one receiver.
 */
package app.cast.media;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
