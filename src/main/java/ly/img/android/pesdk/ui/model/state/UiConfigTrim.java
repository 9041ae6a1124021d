/*
 * UI configuration for the trim tool: a Settings subclass keyed by ConfigKey with no fields of its
 * own, so parceling carries only the superclass data and the dirty flag is fixed at false.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class UiConfigTrim extends Settings<UiConfigTrim.ConfigKey> {
    public static final Parcelable.Creator<UiConfigTrim> CREATOR = new Parcelable.Creator<UiConfigTrim>() {
        @Override
        public UiConfigTrim createFromParcel(Parcel in) {
            return new UiConfigTrim(in);
        }

        @Override
        public UiConfigTrim[] newArray(int size) {
            return new UiConfigTrim[size];
        }
    };

    public UiConfigTrim() {
        super(ConfigKey.class);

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
        // Only the Settings data is written, and the Parcel constructor reads only that back,
        // which keeps both sides in step.
        super.writeToParcel(dest, flags);
    }

    protected UiConfigTrim(Parcel in) {
        super(in);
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
