// Stand-in for img.ly's ly.img.android.pesdk.utils.ItemList (PESDK utils, not served): a list that
// several threads add to and read by index; reading past the end gives null.
package ly.img.android.pesdk.utils;

import java.util.ArrayList;

public class ItemList<T> {
    private final ArrayList<T> items = new ArrayList<>();

    public synchronized void addItem(T item) {
        items.add(item);
    }

    /** The item at index, null past the end. */
    public synchronized T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public synchronized boolean removeItem(T item) {
        return items.remove(item);
    }

    public synchronized boolean hasItems() {
        return !items.isEmpty();
    }

    public synchronized void clearItems() {
        items.clear();
    }
}
