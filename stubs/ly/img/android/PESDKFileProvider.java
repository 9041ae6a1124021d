// Stand-in for img.ly's ly.img.android.PESDKFileProvider (PESDK runtime, not served): callers only
// take the host application's resources from it, to resolve item titles.
package ly.img.android;

import android.content.res.Resources;

public final class PESDKFileProvider {
    private PESDKFileProvider() {
    }

    public static Resources getResources() {
        return App.getAppResources();
    }
}
