// Stand-in for img.ly's ActivityHelper (PESDK UI runtime, not served): keeps the (themed) context of
// the editor activity that was created or re-themed last, for SDK parts that need the current screen.
package helper;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ActivityHelper {
    private static WeakReference<Context> current = new WeakReference<>(null);

    public ActivityHelper(Context context) {
        current = new WeakReference<>(context);
    }
}
