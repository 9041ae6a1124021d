// Stand-in for img.ly's ly.img.android.pesdk.utils.ThreadUtils (PESDK runtime, not served): thread
// checks of the editor.
package ly.img.android.pesdk.utils;

import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
