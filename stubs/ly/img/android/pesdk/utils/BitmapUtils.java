// Stand-in for img.ly's BitmapUtils (PESDK runtime, not served): the size of a drawable resource,
// read from the bitmap's bounds, or the drawable's own size when it is no bitmap.
package ly.img.android.pesdk.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public final class BitmapUtils {
    /** A 1x1 transparent bitmap, shared: for "no image". */
    public static final Bitmap EMPTY_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    private BitmapUtils() {
    }

    /** A new 1x1 transparent bitmap. */
    /** Shown in place of an image that can not be read. */
    public static Bitmap missingOrBrokenIcon() {
        return createEmptyBitmap();
    }

    public static Bitmap createEmptyBitmap() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /** {width, height} of the resource. */
    public static int[] getResourceDimensions(Resources resources, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            return new int[]{options.outWidth, options.outHeight};
        }
        Drawable drawable = resources.getDrawable(resourceId, null);
        return new int[]{drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()};
    }
}
