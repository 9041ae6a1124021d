// Stand-in for img.ly's Debouncer (PESDK utils, not served): calls its listener on the main thread
// once the given delay has passed without a newer trigger.
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

public class Debouncer<T> {

    public interface DebouncerListener<T> {
        /** Called once the debounce time has passed; goes to {@link #onDebounced} unless overridden. */
        default void onTrigger(T obj) {
            onDebounced(obj);
        }

        /** The overlay panel's name for {@link #onTrigger}. */
        default void onDebounced(T obj) {
        }
    }

    private final T value;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DebouncerListener<T> listener;
    private final Runnable call = new Runnable() {
        @Override
        public void run() {
            DebouncerListener<T> current = listener;
            if (current != null) {
                current.onTrigger(value);
            }
        }
    };

    public Debouncer(T value) {
        this.value = value;
    }

    public Debouncer<T> setListener(DebouncerListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /** (Re)starts the delay; the listener hears of it once, after the last trigger. */
    public void trigger(long delayMillis) {
        handler.removeCallbacks(call);
        handler.postDelayed(call, delayMillis);
    }
}
