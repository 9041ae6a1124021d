// Stand-in for img.ly's ly.img.android.pesdk.utils.LockedList (PESDK runtime, not served): a
// listener list that may be changed while it is being iterated.
package ly.img.android.pesdk.utils;

import java.util.concurrent.CopyOnWriteArrayList;

public class LockedList<T> extends CopyOnWriteArrayList<T> {
    /** Adds the item unless it is already held. */
    public void touch(T item) {
        addIfAbsent(item);
    }

    public void removeItem(T item) {
        remove(item);
    }
}
