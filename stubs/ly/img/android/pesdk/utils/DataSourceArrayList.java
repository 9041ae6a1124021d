// Stand-in for img.ly's DataSourceArrayList (PESDK runtime, not served): the list behind the editor's
// tool lists. An ArrayList that tells its callbacks of every change (before and after removals,
// ranges with an exclusive end when added and an inclusive end when removed) and is parcelled as a
// plain list.
package ly.img.android.pesdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataSourceArrayList<T> extends ArrayList<T> implements Parcelable {

    public interface Callback {
        void onListChanged(List list);

        void onItemChanged(List list, int pos);

        void onItemAdded(List list, int pos);

        void onItemRangeAdded(List list, int start, int end);

        void onBeforeItemRemoved(List list, int pos);

        void onItemRemoved(List list, int pos);

        void onBeforeItemRangeRemoved(List list, int start, int end);

        void onItemRangeRemoved(List list, int start, int end);
    }

    private final transient List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public DataSourceArrayList() {
        super();
    }

    public DataSourceArrayList(int capacity) {
        super(capacity);
    }

    public DataSourceArrayList(Collection<? extends T> c) {
        super(c);
    }

    /** A list read back from what writeToParcel wrote (for subclasses that parcel more after it). */
    protected DataSourceArrayList(Parcel in) {
        super();
        in.readList(this, getClass().getClassLoader());
    }

    /** A list read back from a parcel, its items made with the given class loader. */
    public static <T> DataSourceArrayList<T> createFromParcel(Parcel in, ClassLoader classLoader) {
        DataSourceArrayList<T> list = new DataSourceArrayList<>();
        in.readList(list, classLoader);
        return list;
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T t) {
        boolean added = super.add(t);
        for (Callback callback : callbacks) callback.onItemAdded(this, size() - 1);
        return added;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        for (Callback callback : callbacks) callback.onItemAdded(this, index);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        int start = size();
        boolean added = super.addAll(c);
        if (added) {
            for (Callback callback : callbacks) callback.onItemRangeAdded(this, start, size());
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean added = super.addAll(index, c);
        if (added) {
            for (Callback callback : callbacks) callback.onItemRangeAdded(this, index, index + c.size());
        }
        return added;
    }

    @Override
    public T set(int index, T element) {
        T old = super.set(index, element);
        for (Callback callback : callbacks) callback.onItemChanged(this, index);
        return old;
    }

    @Override
    public T remove(int index) {
        for (Callback callback : callbacks) callback.onBeforeItemRemoved(this, index);
        T removed = super.remove(index);
        for (Callback callback : callbacks) callback.onItemRemoved(this, index);
        return removed;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        boolean changed = false;
        for (Object o : c) {
            while (remove(o)) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        if (fromIndex >= toIndex) {
            return;
        }
        for (Callback callback : callbacks) callback.onBeforeItemRangeRemoved(this, fromIndex, toIndex - 1);
        super.removeRange(fromIndex, toIndex);
        for (Callback callback : callbacks) callback.onItemRangeRemoved(this, fromIndex, toIndex - 1);
    }

    @Override
    public void clear() {
        removeRange(0, size());
    }

    /** Replaces the whole content; the callbacks hear one list change. */
    public void setItems(List<T> items) {
        super.clear();
        if (items != null) {
            super.addAll(items);
        }
        for (Callback callback : callbacks) callback.onListChanged(this);
    }

    public void setAll(Collection<? extends T> items) {
        setItems(items == null ? null : new ArrayList<T>(items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }

    /** A list read back from what writeToParcel wrote. */
    public static <T> DataSourceArrayList<T> fromParcel(Parcel in, ClassLoader classLoader) {
        DataSourceArrayList<T> list = new DataSourceArrayList<>();
        in.readList(list, classLoader);
        return list;
    }
}
