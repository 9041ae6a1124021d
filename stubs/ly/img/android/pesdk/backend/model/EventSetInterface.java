// Stand-in for img.ly's ly.img.android.pesdk.backend.model.EventSetInterface (PESDK event-call runtime,
// not served): the references an event is dispatched to. A subclass also implements the event's Synchrony/MainThread
// callback, which the $EventCall_* classes call once per reference.
package ly.img.android.pesdk.backend.model;

import java.util.ArrayList;
import java.util.List;

public abstract class EventSetInterface {
    private final List<Object> items = new ArrayList<>();

    public void add(Object reference) {
        items.add(reference);
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    /** The reference at index, or null past the end. */
    public Object get(int index) {
        return index < items.size() ? items.get(index) : null;
    }

    public void clear() {
        items.clear();
    }
}
