/*
 * Keeps the list behaviour of DataSourceArrayList next to a HashMap from id to item, which every
 * add, set and remove override updates alongside the list. findById reads that map and can fall
 * back to searching folder items. Parcelling writes the parent's data and then the map entries,
 * and the parcel constructor reads them back in the same order.
 */
package ly.img.android.pesdk.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.FolderItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;

import selectable.IdSelectable;

/**
 * The DataSourceIdItemList is a modified DataSourceArrayList that indexes its items by their id.
 * If several items share an id, the first indexed item is kept in the index.
 * The DataSourceIdItemList uses the id from the AbstractIdItem to index the such items.
 *
 * @param <T> The Type of {@link AbstractIdItem} that hold this list
 */
public class DataSourceIdItemList<T extends AbstractIdItem> extends DataSourceArrayList<T> {

    /**
     * FolderItems are never put in this map; IdSelectable items appear under each of their ids,
     * and other items under getId2(). The first item stored for an id keeps that key.
     */
    private HashMap<String, T> itemsById;

    public DataSourceIdItemList() {
        itemsById = new HashMap<String, T>();

    }

    public DataSourceIdItemList(int capacity) {
        super(capacity);
        itemsById = new HashMap<String, T>();
    }


    /**
     * super(c) has already filled the list, so iterating this indexes the starting items.
     */
    public DataSourceIdItemList(Collection c) {
        super(c);
        itemsById = new HashMap<String, T>();
        // The items the list starts with are indexed too.
        for (T element : this) {
            indexItem(element);
        }

    }

    @Override
    public boolean add(T t) {
        // The item is indexed before it is appended to the list.
        indexItem(t);

        return super.add(t);
    }

    /**
     * Map lookup only, with no folder search; an unknown id gives null.
     */
    public T findById(String id) {
        return findById(id, false);
    }

    /** The item with the id ({@link #findById(String)} under the name the overlay panel uses). */
    public T getSelectedIndex(String id) {
        return findById(id);
    }

    /**
     * Recursive search runs only when the map misses: it walks the top-level FolderItems in list
     * order, asks each folder's item list for the id, and returns the first hit.
     */
    public T findById(String id, boolean recursive) {
        T item = itemsById.get(id);

        if (item == null && recursive) {
            for (T i : this) {
                if (i instanceof FolderItem) {
                    FolderItem folderItem = (FolderItem) i;

                    item = (T) folderItem.getItems().findById(id);
                    if (item != null) {
                        break;
                    }
                }
            }
        }

        return item;
    }

    public void indexItem(T t) {
        // The field stays null until a constructor body of this class assigns it, so indexing
        // creates the map on demand.
        if (itemsById == null) {
            itemsById = new HashMap<String, T>();
        }

        // Folders are skipped; their contents are reached only through the recursive findById.
        if (t instanceof FolderItem) {
            return;
        } else if (t instanceof IdSelectable) {
            IdSelectable i = (IdSelectable) t;

            Set<String> list = i.getIds();
            for (String id : list) {
                // The containsKey check keeps the earlier item: if items X then Y both carry id
                // "a", "a" keeps mapping to X.
                if (!itemsById.containsKey(id)) {
                    itemsById.put(id, t);
                }
            }
        } else {
            if (!itemsById.containsKey(t.getId2())) {
                itemsById.put(t.getId2(), t);
            }
        }

    }

    public boolean removeItem(T t) {
        itemsById.remove(t.getId2());
        return super.remove(t);
    }

    @Override
    public T set(int index, T element) {
        // super.set returns the replaced item, so its key is dropped before the new element is
        // indexed.
        T t = super.set(index, element);
        itemsById.remove(t.getId2());
        indexItem(element);
        return t;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        // The list is extended first, then the new elements are indexed in the order of c.
        boolean add = super.addAll(c);
        for (T element : c) {
            indexItem(element);
        }
        return add;
    }

    @Override
    public void clear() {
        itemsById.clear();
        super.clear();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        boolean del = super.removeAll(c);
        for (Object o : c) {
            // Only AbstractIdItem elements have an id, so any other objects in c leave the map
            // untouched.
            if (o instanceof AbstractIdItem) {
                itemsById.remove(((AbstractIdItem) o).getId2());
            }
        }
        return del;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Keys are collected before super.removeRange, because get(i) needs the items to still be
        // in the list.
        for (int i = fromIndex; i < toIndex; i++) {
            itemsById.remove(get(i).getId2());
        }
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout after the parent's data: entry count, then per entry the key, the value's class
        // as a Serializable and the value itself; a null value writes a null class and no value.
        super.writeToParcel(dest, flags);

        // Write the items into the parcel
        dest.writeInt(itemsById.size());
        for (Map.Entry<String, T> item : itemsById.entrySet()) {
            dest.writeString(item.getKey());

            if (item.getValue() != null) {
                dest.writeSerializable(item.getValue().getClass());
                dest.writeValue(item.getValue());
            } else {
                dest.writeSerializable(null);
            }
        }
    }

    protected DataSourceIdItemList(Parcel in) {
        super(in);

        // super(in) runs before this body, so the map may still be null here.
        if (itemsById == null) {
            itemsById = new HashMap<String, T>();
        }

        final int itemSize = in.readInt();
        for (int i = 0; i < itemSize; i++) {
            String id = in.readString();

            Class clazz = (Class) in.readSerializable();

            // A null class means the writer stored no value, so null is put without reading one.
            itemsById.put(id, clazz != null ? (T) in.readValue(clazz.getClassLoader()) : null);
        }
    }

    @Override
    public void setItems(List<T> list) {
        super.setItems(list);

        // The map is rebuilt from scratch so it matches the replaced list.
        itemsById.clear();

        for (T element : this) {
            indexItem(element);
        }
    }

    @Override
    public void add(int index, T element) {
        indexItem(element);
        super.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean add = super.addAll(index, c);

        for (T element : c) {
            indexItem(element);
        }
        return add;
    }

    /**
     * Parcels are read back through the protected parcel constructor.
     */
    public static final Parcelable.Creator<DataSourceIdItemList> CREATOR = new Parcelable.Creator<DataSourceIdItemList>() {
        @Override
        public DataSourceIdItemList createFromParcel(Parcel in) {
            return new DataSourceIdItemList(in);
        }

        @Override
        public DataSourceIdItemList[] newArray(int size) {
            return new DataSourceIdItemList[size];
        }
    };

    /**
     * Read the list data back out of the parcel.
     *
     * @param dest The parcel to read the list from.
     * @param l    The class loader to deserialize the item(s) with.
     */
    public static<T extends AbstractIdItem> DataSourceIdItemList<T> readFromParcel(Parcel dest, ClassLoader l) {
        // Expects a count followed by that many values, read with loader l; a negative count
        // throws. With a count of 3 the loop reads three values and adds each through add, so each
        // one is indexed.
        final int size = dest.readInt();
        if (size < 0) {
            throw new RuntimeException("Is required to be not null");
        }

        DataSourceIdItemList<T> classList = new DataSourceIdItemList<T>(size);

        for (int i = size; i > 0; i--) {

            T item = (T) dest.readValue(l);
            classList.add(item);
        }

        return classList;
    }
}
