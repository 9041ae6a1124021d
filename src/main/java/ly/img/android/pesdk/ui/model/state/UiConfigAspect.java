package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import crop.CropAspectIcon;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.panels.item.CropResetItem;
import ly.img.android.pesdk.ui.panels.item.ToggleAspectItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * Holds the aspect-ratio items and the rule for when the crop tool is shown in the aspect panel.
 */
public class UiConfigAspect extends Settings<UiConfigAspect.ConfigKey> {
    public static final Parcelable.Creator<UiConfigAspect> CREATOR = new Parcelable.Creator<UiConfigAspect>() {
        @Override
        public UiConfigAspect createFromParcel(Parcel in) {
            return new UiConfigAspect(in);
        }

        @Override
        public UiConfigAspect[] newArray(int size) {
            return new UiConfigAspect[size];
        }
    };
    /**
     * The default shows the crop tool only when the aspect ratio does not match. No setter exists
     * here, so this value changes only through parceling.
     */
    private ToolVisibility toolVisibility = ToolVisibility.SHOW_TOOL_WHEN_CROP_UNMATCHED;
    private DataSourceIdItemList<CropAspectItem> aspectItems;

    public UiConfigAspect() {
        super(ConfigKey.class);

        aspectItems = new DataSourceIdItemList<CropAspectItem>();

        aspectItems.add(new CropResetItem());
        aspectItems.add(new CropAspectItem("imgly_crop_free", CropAspectIcon.cropFree, ImageSource.create(crop.CropIcon.cropFree)));
        aspectItems.add(new CropAspectItem("imgly_crop_1_1", CropAspectIcon.crop1To1));
        // Each toggle item pairs a ratio with its rotated counterpart, for example 16:9 and 9:16,
        // in one entry.
        aspectItems.add(new ToggleAspectItem(
                new CropAspectItem("imgly_crop_16_9"),
                new CropAspectItem("imgly_crop_9_16")
        ));
        aspectItems.add(new ToggleAspectItem(
                new CropAspectItem("imgly_crop_4_3"),
                new CropAspectItem("imgly_crop_3_4")
        ));
        aspectItems.add(new ToggleAspectItem(
                new CropAspectItem("imgly_crop_3_2"),
                new CropAspectItem("imgly_crop_2_3")
        ));
    }

    /**
     * List of visible CropAspectItem's
     *
     * @return List Of items for aspect ratio
     */
    public DataSourceIdItemList<CropAspectItem> getAspectItems() {
        return aspectItems;
    }

    /**
     * Defines when the crop tool is visible in aspect panel
     *
     * @return Current aspect tool visibility settings
     */
    public ToolVisibility getToolVisibility() {
        return toolVisibility;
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
        dest.writeList(aspectItems);
        // The visibility is stored by its ordinal. Reordering the ToolVisibility constants changes
        // what a parcel written earlier restores to.
        dest.writeInt(toolVisibility.ordinal());
    }

    protected UiConfigAspect(Parcel in) {
        super(in);
        aspectItems = DataSourceIdItemList.readFromParcel(in, CropAspectItem.class.getClassLoader());

        int ordinal = in.readInt();
        // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException.
        toolVisibility = ToolVisibility.values()[ordinal];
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

    /**
     * Enum to decide how the crop option should be shown
     */
    public enum ToolVisibility {
        /**
         * Crop option will never be shown
         */
        SHOW_TOOL_NEVER,
        /**
         * Crop option will be shown when a aspect ratio mismatch will occur
         */
        SHOW_TOOL_WHEN_CROP_UNMATCHED,
        /**
         * Crop option will always be shown
         */
        SHOW_TOOL_ALWAYS,
    }
}
