// Stand-in for img.ly's ly.img.android.StringResources (PESDK runtime, not served): ids of the SDK's
// configuration strings.
package ly.img.android;

import com.quanetia.magtapp.R;

public final class StringResources {
    private StringResources() {
    }

    /** The package that holds the generated IMGLYEvents class. */
    public static final int eventsPackageName = R.string.imgly_events_package;
}
