package ly.img.android.pesdk.ui.utils;

import java.util.List;

import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * The FilteredDataSourceList is a {@link DataSourceArrayList} that has a source list and holds
 * those source items that pass its filter, in the order of the source.
 *
 * @param <T> The Type of {@link Object} that hold this list
 */
public class FilteredDataSourceList<T> extends DataSourceArrayList<T> implements DataSourceArrayList.Callback {
    /**
     * A null filter accepts every source item.
     */
    private Filter<T> filter = null;
    private DataSourceArrayList<T> source = new DataSourceArrayList<T>();

    /**
     * Removes items missing from source. Because the size is cached, indexes past the end after
     * removals throw, and that is silently ignored.
     */
    private void removeUnmatched() {
        int size = size();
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
     * Keeps source order by inserting after the closest preceding source item that is shown. If
     * there is none, it goes at index 0.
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
     * Brings membership in line with the filter across the whole source, then purges anything no
     * longer in source.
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
                remove(item);
            }
        }
        removeUnmatched();
    }

    public void setFilter(Filter<T> filter) {
        this.filter = filter;

        applyFilter();
    }

    /**
     * Only the callback is swapped. Current contents stay until the next applyFilter.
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
     * Called while the item is still in source, so its position still resolves.
     */
    @Override
    public void onBeforeItemRemoved(List list, int pos) {
        remove(source.get(pos));
    }

    @Override
    public void onItemRangeAdded(List list, int start, int end) {
        for (int i = start; i < end; i++) {
            onItemAdded(list, i);
        }
    }

    /**
     * end is inclusive here, while the range-added handler treats end as exclusive.
     */
    @Override
    public void onBeforeItemRangeRemoved(List list, int start, int end) {
        for (int i = start; i <= end; i++) {
            remove(source.get(i));
        }
    }

    @Override
    public void onItemChanged(List list, int pos) {
        // Stale items are purged before insertSorted relies on indexOf of earlier source items.
        removeUnmatched();

        T item = source.get(pos);
        boolean isContains = contains(item);
        boolean isAccepted = filter == null || filter.accept(item);

        if (isAccepted && !isContains) {
            insertSorted(pos);
        } else if (!isAccepted && isContains) {
            remove(item);
        }
    }

    @Override
    public void onItemRangeRemoved(List list, int start, int end) {
    }

    @Override
    public void onItemAdded(List list, int pos) {
        T item = source.get(pos);

        // An accepted item is inserted without a contains check, so an existing copy would be
        // duplicated.
        if (filter != null && !filter.accept(item)) {
            remove(item);
        } else {
            insertSorted(pos);
        }
    }

    @Override
    public void onListChanged(List list) {
        applyFilter();
    }


    /**
     * The Filter to filter items in the FilteredDataSourceList
     *
     * @param <T> the same type of item like the list
     */
    public interface Filter<T> {

        /**
         * Returns <b>true</b> if the valueOf match the filter.
         *
         * @param valueOf the item to filter
         * @return Returns <b>true</b> if the valueOf match the filter, otherwise <b>false</b>
         */
        boolean accept(T valueOf);
    }
}
