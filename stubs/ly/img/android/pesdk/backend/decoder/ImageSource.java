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

    /** An image given as base64 encoded bytes, kept as a file in the app's cache; null if unreadable. */
    public static ImageSource createFromBase64String(String base64) {
        if (base64 == null) return null;
        byte[] bytes;
        try {
            bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        java.io.File file = new java.io.File(App.getAppContext().getCacheDir(), "imgly_base64_" + java.util.Arrays.hashCode(bytes));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return create(Uri.fromFile(file));
    }

    /** Set by fixExifRotation: a Uri image is turned upright by its EXIF orientation when decoded. */
    private boolean exifRotationFixed = false;

    public void fixExifRotation() {
        exifRotationFixed = true;
    }

    /** A plain image has one variant. */
    public int getVariantCount() {
        return 1;
    }

    private int exifDegrees(Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return 0;
            int orientation = new android.media.ExifInterface(in).getAttributeInt(
                    android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** The decoded image, or null if it can not be read. */
    public Bitmap getBitmap() {
        Context context = App.getAppContext();
        if (uri != null) {
            Bitmap decoded;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
            int degrees = exifRotationFixed && decoded != null ? exifDegrees(context) : 0;
            if (degrees == 0) return decoded;
            android.graphics.Matrix rotation = new android.graphics.Matrix();
            rotation.postRotate(degrees);
            return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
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

    /** The image's bytes as stored (file or resource), null if they can not be opened. */
    public InputStream getRawStream() throws IOException {
        Context context = App.getAppContext();
        return uri != null ? context.getContentResolver().openInputStream(uri) : context.getResources().openRawResource(resourceId);
    }

    /** Nothing is cached here, so there is nothing to drop before the image is read again. */
    public void invalidate() {
    }

    /** Whether the image is drawn (drawable, not decoded pixels): it then has no pixel limit. */
    public boolean isVector() {
        return uri == null && BitmapFactory.decodeResource(App.getAppContext().getResources(), resourceId) == null;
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

    /**
     * The part of the image that region covers when the whole image is spread over sampleRect, at
     * the region's size; null without an image or when they do not overlap.
     */
    public Bitmap getBitmap(android.graphics.RectF sampleRect, android.graphics.RectF region) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || sampleRect.width() <= 0 || sampleRect.height() <= 0) return null;
        float sx = bitmap.getWidth() / sampleRect.width();
        float sy = bitmap.getHeight() / sampleRect.height();
        android.graphics.Rect part = new android.graphics.Rect(
                Math.round((region.left - sampleRect.left) * sx), Math.round((region.top - sampleRect.top) * sy),
                Math.round((region.right - sampleRect.left) * sx), Math.round((region.bottom - sampleRect.top) * sy));
        if (!part.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || part.isEmpty()) return null;
        Bitmap cut = Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height());
        int width = Math.max(1, Math.round(region.width()));
        int height = Math.max(1, Math.round(region.height()));
        return Bitmap.createScaledBitmap(cut, width, height, true);
    }

    /** The context drawables are resolved in; the app's own until a view sets its own. */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context() {
        Context base = context != null ? context : App.getAppContext();
        return themeResId == 0 ? base : new ContextThemeWrapper(base, themeResId);
    }

    public boolean hasResourceId() {
        return resourceId != 0;
    }

    /** The source's drawable: the resource's own, or the decoded file. */
    public Drawable getDrawable() {
        if (resourceId != 0) {
            return ContextCompat.getDrawable(context(), resourceId);
        }
        Bitmap bitmap = getBitmap();
        return bitmap == null ? null : new android.graphics.drawable.BitmapDrawable(context().getResources(), bitmap);
    }

    /** The format read from the source's first bytes. */
    public ImageFileFormat getImageFormat() {
        Context context = context();
        try (InputStream in = uri != null ? context.getContentResolver().openInputStream(uri)
                : context.getResources().openRawResource(resourceId)) {
            byte[] head = new byte[12];
            int read = in == null ? 0 : in.read(head);
            return ImageFileFormat.fromHeader(head, read);
        } catch (IOException | RuntimeException e) {
            return ImageFileFormat.UNSUPPORTED;
        }
    }

    /** An image whose format the editor reads. */
    public boolean isSupportedImage() {
        return getImageFormat() != ImageFileFormat.UNSUPPORTED;
    }

    /** A still image: anything but an animated (GIF) file. */
    public boolean isStaticImage() {
        return getImageFormat() != ImageFileFormat.GIF;
    }

    /** One state of a state-list resource: the view states it is shown in and its drawable. */
    public static final class State {
        public final int[] states;
        public final Drawable drawable;

        State(int[] states, Drawable drawable) {
            this.states = states;
            this.drawable = drawable;
        }
    }

    /** The states of a state-list (selector) resource, null for any other source. */
    public java.util.List<State> getStateList() {
        Drawable drawable = resourceId == 0 ? null : getDrawable();
        if (!(drawable instanceof android.graphics.drawable.StateListDrawable)) {
            return null;
        }
        android.graphics.drawable.StateListDrawable list = (android.graphics.drawable.StateListDrawable) drawable;
        java.util.List<State> states = new java.util.ArrayList<>();
        for (int i = 0; i < list.getStateCount(); i++) {
            states.add(new State(list.getStateSet(i), list.getStateDrawable(i)));
        }
        return states;
    }

    /** The image in one state of a state list, scaled as getBitmap(width, height, fitInside). */
    public Bitmap getBitmap(int width, int height, boolean fitInside, State state) {
        return drawableBitmap(state.drawable, width, height);
    }

    /** The image as shown in the given view states (a state-list resource picks its state). */
    public Bitmap getBitmap(int width, int height, boolean fitInside, int[] viewStates) {
        Drawable drawable = resourceId == 0 ? null : getDrawable();
        if (drawable instanceof android.graphics.drawable.StateListDrawable) {
            drawable.setState(viewStates);
            return drawableBitmap(drawable.getCurrent(), width, height);
        }
        return getBitmap(width, height, fitInside);
    }

    private static Bitmap drawableBitmap(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        int w = width > 0 ? width : Math.max(1, drawable.getIntrinsicWidth());
        int h = height > 0 ? height : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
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
