/*
 * Holds the focus options the focus tool shows: five FocusOption items for modes 0 through 4,
 * carried across parcels. The list is the only state. isDirty always reports false, so nothing
 * here ever counts as a change.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.FocusOption;

/**
 * Model to store the focus modes offered in the focus tool, in display order.
 */
public class UiConfigFocus extends Settings<UiConfigFocus.ConfigKey> {
    /**
     * Rebuilds an instance through the protected Parcel constructor, which reads the fields in the
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<UiConfigFocus> CREATOR = new Parcelable.Creator<UiConfigFocus>() {
        @Override
        public UiConfigFocus createFromParcel(Parcel in) {
            return new UiConfigFocus(in);
        }

        @Override
        public UiConfigFocus[] newArray(int size) {
            return new UiConfigFocus[size];
        }
    };

    private ArrayList<FocusOption> focusOptions;

    public UiConfigFocus() {
        super(ConfigKey.class);

        // The mode numbers of FocusOption: no focus, radial, mirrored, linear, gaussian.
        focusOptions = new ArrayList<FocusOption>();
        // The bound is inclusive: modes 0 through 4 give five options, in that order.
        for (int mode = 0; mode <= 4; mode++) {
            focusOptions.add(new FocusOption(mode));
        }
    }

    /**
     * Getter for the focus options of the focus tool.
     *
     * @return List of focus options
     */
    public ArrayList<FocusOption> getFocusOptions() {
        // Returns the list itself, not a copy, so changes the caller makes alter what the tool
        // shows.
        return focusOptions;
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
        // Written after the superclass state. The Parcel constructor must read in this same order
        // or it reads the wrong data.
        dest.writeList(focusOptions);
    }

    @SuppressWarnings("unchecked")
    protected UiConfigFocus(Parcel in) {
        super(in);
        // readArrayList returns a raw list, hence the unchecked warning. FocusOption's class
        // loader is passed so the items can be rebuilt.
        focusOptions = in.readArrayList(FocusOption.class.getClassLoader());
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
