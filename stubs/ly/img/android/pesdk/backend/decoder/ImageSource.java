// Stand-in for img.ly's ImageSource (PESDK decoder, not served): an image named by a resource id or
// a Uri, decoded on request. A resource that is no bitmap (a shape drawable) is drawn at its own size.
package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

import ly.img.android.App;
import ly.img.android.pesdk.backend.model.ImageSize;

public class ImageSource implements Parcelable {
    /** The theme drawable resources are resolved in (0: the app's own). */
    private static int themeResId = 0;

    private final int resourceId;
    private final Uri uri;

    protected ImageSource(int resourceId, Uri uri) {
        this.resourceId = resourceId;
        this.uri = uri;
    }

    /** Sets the theme that drawable resources of every image source are resolved in. */
    public static void setTheme(int themeResId) {
        ImageSource.themeResId = themeResId;
    }

    public static ImageSource create(int resourceId) {
        return new ImageSource(resourceId, null);
    }

    public static ImageSource create(Uri uri) {
        return new ImageSource(0, uri);
    }

    /** The decoded image, or null if it can not be read. */
    public Bitmap getBitmap() {
        Context context = App.getAppContext();
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (bitmap != null) {
            return bitmap;
        }
        Context themed = themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId);
        Drawable drawable = ContextCompat.getDrawable(themed, resourceId);
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The image's size, ZERO if it can not be read. */
    public ImageSize getSize() {
        Bitmap bitmap = getBitmap();
        return bitmap == null ? ImageSize.ZERO : new ImageSize(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * The image scaled down to fit width x height (sizes of 0 or less: as decoded); kept at the
     * given size when fitInside is false and the size is given.
     */
    public Bitmap getBitmap(int width, int height, boolean fitInside) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (!fitInside) {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        float scale = Math.min(1f, Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight()));
        return scale >= 1f ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The drawable resource this source reads, 0 for a file source. */
    public int getResourceId() {
        return resourceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageSource)) return false;
        ImageSource that = (ImageSource) o;
        return resourceId == that.resourceId && (uri == null ? that.uri == null : uri.equals(that.uri));
    }

    @Override
    public int hashCode() {
        return 31 * resourceId + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resourceId);
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<ImageSource> CREATOR = new Creator<ImageSource>() {
        @Override
        public ImageSource createFromParcel(Parcel in) {
            return new ImageSource(in.readInt(), in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public ImageSource[] newArray(int size) {
            return new ImageSource[size];
        }
    };
}
