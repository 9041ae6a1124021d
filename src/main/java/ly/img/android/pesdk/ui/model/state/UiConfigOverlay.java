package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.constant.BlendMode2;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.BlendModeItem;
import ly.img.android.pesdk.ui.panels.item.OverlayItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

import overlay.BlendModeIcons;

/**
 * Model to store the overlay and blend mode lists for the user interaction selection.
 */
public class UiConfigOverlay extends Settings<UiConfigOverlay.ConfigKey> {
    /**
     * Parceling must round-trip both lists in the same order, overlays first and then blend modes.
     */
    public static final Parcelable.Creator<UiConfigOverlay> CREATOR = new Parcelable.Creator<UiConfigOverlay>() {
        @Override
        public UiConfigOverlay createFromParcel(Parcel in) {
            return new UiConfigOverlay(in);
        }

        @Override
        public UiConfigOverlay[] newArray(int size) {
            return new UiConfigOverlay[size];
        }
    };
    private DataSourceIdItemList<OverlayItem> overlayItems;
    private DataSourceIdItemList<BlendModeItem> blendModeItems;


    public UiConfigOverlay() {
        super(ConfigKey.class);

        // The overlay list starts empty and is filled by setOverlayItems. The blend modes are
        // filled below in display order.
        overlayItems = new DataSourceIdItemList<OverlayItem>();
        blendModeItems = new DataSourceIdItemList<BlendModeItem>();

        blendModeItems.add(new BlendModeItem(BlendModeIcons.normal, BlendMode2.NORMAL));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.multiply, BlendMode2.MULTIPLY));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.overlay, BlendMode2.OVERLAY));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.screen, BlendMode2.SCREEN));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.lighten, BlendMode2.LIGHTEN));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.softLight, BlendMode2.SOFT_LIGHT));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.hardLight, BlendMode2.HARD_LIGHT));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.darken, BlendMode2.DARKEN));
        blendModeItems.add(new BlendModeItem(BlendModeIcons.colorBurn, BlendMode2.COLOR_BURN));
    }

    /**
     * Getter for a list of blendModeItems for the blend mode selection.
     *
     * @return List of items for blend modes
     */
    public DataSourceIdItemList<BlendModeItem> getBlendModeItems() {
        return blendModeItems;
    }

    /**
     * Getter for the list of overlay items.
     *
     * @return List of items for overlay options
     */
    public DataSourceIdItemList<OverlayItem> getOverlayItems() {
        return overlayItems;
    }

    /**
     * Sets the overlay list of the configuration.
     *
     * @param stickerList List of overlays to use
     */
    public void setOverlayItems(ArrayList<OverlayItem> stickerList) {
        // Replaces the contents in place, so references handed out earlier by getOverlayItems stay
        // valid and show the new items.
        overlayItems.setAll(stickerList);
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
        dest.writeList(overlayItems);
        // The Parcel constructor reads the lists in this same order, so changing it here means
        // changing it there too.
        dest.writeList(blendModeItems);
    }

    protected UiConfigOverlay(Parcel in) {
        super(in);
        overlayItems = DataSourceIdItemList.readFromParcel(in, OverlayItem.class.getClassLoader());
        blendModeItems = DataSourceIdItemList.readFromParcel(in, BlendModeItem.class.getClassLoader());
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
