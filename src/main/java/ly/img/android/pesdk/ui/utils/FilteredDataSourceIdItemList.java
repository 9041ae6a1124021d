package ly.img.android.pesdk.ui.utils;

import java.util.List;

import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * The FilteredDataSourceIdItemList is a {@link DataSourceIdItemList} that has a source list and
 * holds those source items that pass its filter, in the order of the source.
 *
 * @param <T> The Type of {@link AbstractIdItem} that hold this list
 */
public class FilteredDataSourceIdItemList<T extends AbstractIdItem> extends DataSourceIdItemList<T> implements
        DataSourceArrayList.Callback {

    /**
     * This list mirrors an ordered subset of source, kept in sync through the callbacks registered
     * in setSource.
     */
    private DataSourceArrayList<T> source = new DataSourceArrayList<T>();

    private ItemFilter<T> filter = null;

    /**
     * Places source[pos] right after the nearest earlier source item already in this list, or at
     * the front if none is. For example, with source A,B,C and only A shown, inserting C gives
     * A,C.
     */
    private void insertSorted(int pos) {
        T item = source.get(pos);

        for (int previous = pos - 1; previous >= 0; previous--) {
            T previousItem = source.get(previous);

            int posInSub = indexOf(previousItem);
            if (posInSub > -1) {
                add(posInSub + 1, item);
                return;
            }
        }

        add(0, item);
    }

    /**
     * Drops items no longer in source. A caught exception leaves that item in place, and the loop
     * continues.
     */
    private void removeUnmatched() {
        int size = size();
        // The size is captured once. After removals get(i) can run past the end and throw, and the
        // catch swallows that.
        for (int i = 0; i < size; i++) {
            try {
                if (!source.contains(get(i))) {
                    remove(i);
                    i--;
                }
            } catch (Exception e) {
                // Ignore if an exception was thrown
            }
        }
    }

    /**
     * One pass adds accepted items that are missing and removes rejected ones, then drops items
     * that left source.
     */
    public void applyFilter() {
        int size = source.size();
        for (int i = 0; i < size; i++) {
            T item = source.get(i);

            boolean isContains = contains(item);
            boolean isAccepted = filter == null || filter.accept(item);

            if (isAccepted && !isContains) {
                insertSorted(i);
            } else if (!isAccepted && isContains) {
                removeItem(item);
            }
        }
        removeUnmatched();
    }

    public void setFilter(ItemFilter<T> filter) {
        this.filter = filter;

        applyFilter();
    }

    /**
     * Moves the callback registration from the old source to the new one. Nothing is rebuilt until
     * applyFilter or a callback runs.
     */
    public void setSource(DataSourceArrayList<T> source) {
        if (this.source != source) {
            this.source.removeCallback(this);
            this.source = source;
            this.source.addCallback(this);
        }
    }

    @Override
    public void onItemRemoved(List list, int position) {
    }

    /**
     * The removal happens before the source drops the item, while source.get(pos) still returns
     * it.
     */
    @Override
    public void onBeforeItemRemoved(List list, int pos) {
        removeItem(source.get(pos));
    }

    @Override
    public void onItemRangeAdded(List list, int start, int end) {
        for (int i = start; i < end; i++) {
            onItemAdded(list, i);
        }
    }

    /**
     * Here end is treated as inclusive, unlike onItemRangeAdded where end is exclusive.
     */
    @Override
    public void onBeforeItemRangeRemoved(List list, int start, int end) {
        for (int i = start; i <= end; i++) {
            removeItem(source.get(i));
        }
    }

    @Override
    public void onItemChanged(List list, int pos) {
        // Stale entries are purged first so insertSorted finds positions only among current source
        // items.
        removeUnmatched();

        T item = source.get(pos);
        boolean isContains = contains(item);
        boolean isAccepted = filter == null || filter.accept(item);

        if (isAccepted && !isContains) {
            insertSorted(pos);
        } else if (!isAccepted && isContains) {
            removeItem(item);
        }
    }

    @Override
    public void onItemRangeRemoved(List list, int start, int end) {
    }

    @Override
    public void onItemAdded(List list, int pos) {
        T item = source.get(pos);

        // A rejected item is removed in case it was present. An accepted one is inserted without a
        // contains check, so it could appear twice.
        if (filter != null && !filter.accept(item)) {
            removeItem(item);
        } else {
            insertSorted(pos);
        }
    }

    @Override
    public void onListChanged(List list) {
        applyFilter();
    }


    /**
     * The ItemFilter to filter items in the FilteredDataSourceIdItemList
     *
     * @param <T> the same type of item like the list
     */
    public interface ItemFilter<T> {

        /**
         * Returns <b>true</b> if the valueOf match the filter.
         *
         * @param valueOf the item to filter
         * @return Returns <b>true</b> if the valueOf match the filter, otherwise <b>false</b>
         */
        boolean accept(T valueOf);
    }
}
