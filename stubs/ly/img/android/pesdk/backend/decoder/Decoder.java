// Stand-in for img.ly's ly.img.android.pesdk.backend.decoder.Decoder (PESDK runtime, not served): the
// SDK's uri helpers for editor sources (resource uris and opening a source's stream).
package ly.img.android.pesdk.backend.decoder;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import ly.img.android.App;

public final class Decoder {
    private Decoder() {
    }

    /** The android.resource:// uri of a resource. */
    public static Uri resourceToUri(Resources resources, int resourceId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resourceId))
                .appendPath(resources.getResourceTypeName(resourceId))
                .appendPath(resources.getResourceEntryName(resourceId))
                .build();
    }

    /** Opens the content of the uri through the app's content resolver. */
    public static InputStream getInputStream(Uri uri) throws FileNotFoundException {
        return App.getAppContext().getContentResolver().openInputStream(uri);
    }
}
