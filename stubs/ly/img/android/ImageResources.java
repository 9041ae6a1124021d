// Stand-in for img.ly's ly.img.android.ImageResources (PESDK runtime, not served): ids of the SDK's
// bundled images.
package ly.img.android;

import com.quanetia.magtapp.R;

public final class ImageResources {
    private ImageResources() {
    }

    /** The image the editor shows when it is opened without a source. */
    public static final int defaultImage = R.drawable.imgly_default_image;
}
