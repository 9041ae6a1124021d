// Stand-in for img.ly's Delayer (PESDK utils, not served): calls its callback with an object on the
// main thread once the given delay has passed; a newer schedule for the same object replaces the
// one still waiting.
package ly.img.android.pesdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Delayer<T> {

    public interface Callback<T> {
        void call(T object);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<T, Runnable> waiting = new HashMap<>();
    private Callback<T> callback;

    public Delayer<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public synchronized void schedule(long delayMillis, final T object) {
        Runnable old = waiting.remove(object);
        if (old != null) {
            handler.removeCallbacks(old);
        }
        Runnable call = new Runnable() {
            @Override
            public void run() {
                synchronized (Delayer.this) {
                    waiting.remove(object);
                }
                Callback<T> current = callback;
                if (current != null) {
                    current.call(object);
                }
            }
        };
        waiting.put(object, call);
        handler.postDelayed(call, delayMillis);
    }
}
