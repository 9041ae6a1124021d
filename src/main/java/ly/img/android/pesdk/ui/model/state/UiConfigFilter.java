package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * Holds the filter items offered to the user. The list starts empty until setFilterItems fills it.
 */
public class UiConfigFilter extends Settings<UiConfigFilter.ConfigKey> {
    public static final Parcelable.Creator<UiConfigFilter> CREATOR = new Parcelable.Creator<UiConfigFilter>() {
        @Override
        public UiConfigFilter createFromParcel(Parcel in) {
            return new UiConfigFilter(in);
        }

        @Override
        public UiConfigFilter[] newArray(int size) {
            return new UiConfigFilter[size];
        }
    };
    private DataSourceIdItemList<AbstractIdItem> filterItems;

    public UiConfigFilter() {
        super(ConfigKey.class);

        filterItems = new DataSourceIdItemList<AbstractIdItem>();
    }

    /**
     * List of visible filter items.
     *
     * @return List of filter items.
     */
    public DataSourceIdItemList<AbstractIdItem> getFilterItems() {
        return filterItems;
    }

    /**
     * Set filters to the list that should be available.
     */
    public void setFilterItems(ArrayList<AbstractIdItem> list) {
        // Replaces the contents of the existing list instead of swapping the field, so anyone who
        // already holds the list from getFilterItems sees the new items.
        filterItems.setAll(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(filterItems);
    }

    protected UiConfigFilter(Parcel in) {
        super(in);
        // Reads back the single list that writeToParcel wrote after the superclass data.
        filterItems = DataSourceIdItemList.readFromParcel(in, AbstractIdItem.class.getClassLoader());
    }

    /**
     * Internal keys to indicate what changes in configuration.
     */
    enum ConfigKey {
        /**
         * Key shows a change on the dirty status of this configuration.
         */
        CONFIG_DIRTY,
    }
}
