// Stand-in for img.ly's ly.img.android.App (PESDK runtime, not served): the SDK's handle on the
// host application's context, resources and system services. The host here is MagtappApplication.
package ly.img.android;

import android.content.Context;
import android.content.res.Resources;

import com.quanetia.magtapp.MagtappApplication;

public final class App {
    private App() {
    }

    public static Context getAppContext() {
        return MagtappApplication.Companion.getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static Resources getResources() {
        return getAppResources();
    }

    public static Object getSystemService(String name) {
        return getAppContext().getSystemService(name);
    }
}
