// Stand-in for img.ly's ly.img.android.pesdk.utils.WeakCallSet (PESDK, not served): a set of
// callbacks held by weak references, so a listener does not outlive its owner.
package ly.img.android.pesdk.utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeakCallSet<T> implements Iterable<T> {
    private final List<WeakReference<T>> callbacks = new ArrayList<>();

    public synchronized void addCallback(T callback) {
        for (WeakReference<T> reference : callbacks) {
            if (reference.get() == callback) return;
        }
        callbacks.add(new WeakReference<>(callback));
    }

    public synchronized void remove(T callback) {
        Iterator<WeakReference<T>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            T value = iterator.next().get();
            if (value == null || value == callback) iterator.remove();
        }
    }

    /** The callbacks that are still alive. */
    @Override
    public synchronized Iterator<T> iterator() {
        List<T> alive = new ArrayList<>();
        Iterator<WeakReference<T>> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            T value = iterator.next().get();
            if (value == null) iterator.remove();
            else alive.add(value);
        }
        return alive.iterator();
    }
}
