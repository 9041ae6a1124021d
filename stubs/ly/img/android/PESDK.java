// Stand-in for img.ly's ly.img.android.PESDK (PESDK runtime, not served): the SDK's handle on the
// host application's resources (the host here is MagtappApplication, through App).
package ly.img.android;

import android.content.res.Resources;

public final class PESDK {
    private PESDK() {
    }

    public static android.content.Context getAppContext() {
        return App.getAppContext();
    }

    public static Resources getAppResource() {
        return App.getAppResources();
    }
}
