// Stand-in for img.ly's DelayedUpdater (PESDK runtime, not served): runs its callback for a target
// once, a given time after the last request (requests within that time are merged into one).
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

public class DelayedUpdater<T> {

    public interface Callback<T> {
        void onUpdate(T callbackReference);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback<T> callback;
    private T reference;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onUpdate(reference);
            }
        }
    };

    public DelayedUpdater<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void runDelayed(long delayMillis, T callbackReference) {
        reference = callbackReference;
        handler.removeCallbacks(update);
        handler.postDelayed(update, delayMillis);
    }
}
