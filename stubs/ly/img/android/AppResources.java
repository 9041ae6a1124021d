// Stand-in for img.ly's ly.img.android.AppResources (PESDK runtime, not served): the host
// application's resources, as App gives them.
package ly.img.android;

import android.content.res.Resources;

public final class AppResources {
    private AppResources() {
    }

    public static Resources getResources() {
        return App.getAppResources();
    }

    public static android.content.Context applicationContext() {
        return App.getAppContext();
    }
}
