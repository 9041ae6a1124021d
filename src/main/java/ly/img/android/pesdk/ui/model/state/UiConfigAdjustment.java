/*
 * Holds the adjustment panel's UI configuration as Settings. It keeps two lists that are built
 * once in the public constructor: one of adjustment options and one of extra option items. The
 * getters hand out those lists themselves. writeToParcel and the Parcel constructor carry both
 * lists across a Parcel after the superclass data, in the same order on both sides. The dirty flag
 * is fixed at false.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import adjustment.ProfileBaseBinding;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.AdjustOption;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;

public class UiConfigAdjustment extends Settings<UiConfigAdjustment.ConfigKey> {
    /**
     * Android rebuilds instances through CREATOR: createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an array of the given size with null
     * entries.
     */
    public static final Parcelable.Creator<UiConfigAdjustment> CREATOR = new Parcelable.Creator<UiConfigAdjustment>() {
        @Override
        public UiConfigAdjustment createFromParcel(Parcel in) {
            return new UiConfigAdjustment(in);
        }

        @Override
        public UiConfigAdjustment[] newArray(int size) {
            return new UiConfigAdjustment[size];
        }
    };

    private DataSourceArrayList<AdjustOption> adjustOptions;
    private DataSourceArrayList<OptionItem> optionItems;

    public UiConfigAdjustment() {
        super(ConfigKey.class);
        adjustOptions = new DataSourceArrayList<>();
        // Entries are added in list order, which is not the numeric order of their ids (14 comes
        // first and 15 last). Each entry pairs an id with a label and an icon wrapped by
        // ImageSource.create.
        adjustOptions.add(new AdjustOption(14, ProfileBaseBinding.labelOption14, ImageSource.create(adjustment.AdjustmentIcons.iconOption14)));
        adjustOptions.add(new AdjustOption(7, ProfileBaseBinding.labelOption7, ImageSource.create(adjustment.AdjustmentIcons.iconOption7)));
        adjustOptions.add(new AdjustOption(5, ProfileBaseBinding.labelOption5, ImageSource.create(adjustment.AdjustmentIcons.iconOption5)));
        adjustOptions.add(new AdjustOption(6, ProfileBaseBinding.labelOption6, ImageSource.create(adjustment.AdjustmentIcons.iconOption6)));
        adjustOptions.add(new AdjustOption(4, ProfileBaseBinding.labelOption4, ImageSource.create(adjustment.AdjustmentIcons.iconOption4)));
        adjustOptions.add(new AdjustOption(11, ProfileBaseBinding.labelOption11, ImageSource.create(adjustment.AdjustmentIcons.iconOption11)));
        adjustOptions.add(new AdjustOption(9, ProfileBaseBinding.labelOption9, ImageSource.create(adjustment.AdjustmentIcons.iconOption9)));
        adjustOptions.add(new AdjustOption(10, ProfileBaseBinding.labelOption10, ImageSource.create(adjustment.AdjustmentIcons.iconOption10)));
        adjustOptions.add(new AdjustOption(3, ProfileBaseBinding.labelOption3, ImageSource.create(adjustment.AdjustmentIcons.iconOption3)));
        adjustOptions.add(new AdjustOption(12, ProfileBaseBinding.labelOption12, ImageSource.create(adjustment.AdjustmentIcons.iconOption12)));
        adjustOptions.add(new AdjustOption(13, ProfileBaseBinding.labelOption13, ImageSource.create(adjustment.AdjustmentIcons.iconOption13)));
        adjustOptions.add(new AdjustOption(8, ProfileBaseBinding.labelOption8, ImageSource.create(adjustment.AdjustmentIcons.iconOption8)));
        adjustOptions.add(new AdjustOption(15, ProfileBaseBinding.labelOption15, ImageSource.create(adjustment.AdjustmentIcons.iconOption15)));

        // The extra items list starts with a SpaceFillItem, followed by two HistoryOption entries:
        // id 0 with the undo icon and id 1 with the redo icon.
        optionItems = new DataSourceArrayList<>();
        optionItems.add(new SpaceFillItem(1));
        optionItems.add(new HistoryOption(0, adjustment.AdjustmentIcons.historyUndo, false));
        optionItems.add(new HistoryOption(1, adjustment.AdjustmentIcons.historyRedo, false));
    }

    /**
     * Getter for a list of options that should shown in the user interface.
     *
     * @return Option list to display
     */
    public DataSourceArrayList<AdjustOption> getAdjustOptions() {
        // Returns the field itself, not a copy, so changes the caller makes to the list change
        // this configuration.
        return adjustOptions;
    }

    /**
     * Getter for additional optionItems like history editor
     *
     * @return Option list to display
     */
    public DataSourceArrayList<OptionItem> getOptionItems() {
        return optionItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always false, so this method never reports this configuration as changed.
     */
    @Override
    public boolean isDirty() {
        return false;
    }

    /**
     * Writes the Settings data first, then adjustOptions, then optionItems. The Parcel constructor
     * reads them back in exactly that order, so any new field must go at the same position on both
     * sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(adjustOptions);
        dest.writeList(optionItems);
    }

    /**
     * Reads the superclass data before the two lists, matching writeToParcel, and reads each list
     * with the class loader of its element type.
     */
    protected UiConfigAdjustment(Parcel in) {
        super(in);
        adjustOptions = DataSourceArrayList.fromParcel(in, AdjustOption.class.getClassLoader());
        optionItems = DataSourceArrayList.fromParcel(in, OptionItem.class.getClassLoader());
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
