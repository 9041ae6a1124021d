package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.layer.base.Layer;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

/**
 * Stands in a layer list for a settings model by remembering only that model's class.
 * getLayerSettings resolves the live instance through a StateProvider on each call. The class is
 * written to a Parcel after the superclass state and read back in that same order. The reference
 * is neither undoable nor previewable, and it supplies no layer of its own.
 */
public class AbsStaticLayerReferance extends AbsLayerSettings {

    public static final Creator<AbsStaticLayerReferance> CREATOR = new Creator<AbsStaticLayerReferance>() {
        @Override
        public AbsStaticLayerReferance createFromParcel(Parcel in) {
            return new AbsStaticLayerReferance(in);
        }

        @Override
        public AbsStaticLayerReferance[] newArray(int size) {
            return new AbsStaticLayerReferance[size];
        }
    };
    private Class<? extends Settings> settingsClass;

    /**
     * Instantiates a new settings for an layer.
     */
    AbsStaticLayerReferance(Settings staticContainedLayer) {
        super();
        // Stores the runtime class, so a subclass instance is later looked up by its own class
        // rather than by the declared Settings type.
        settingsClass = staticContainedLayer.getClass();
    }

    public AbsLayerSettings getLayerSettings(StateProvider stateProvider) {
        Settings settings = stateProvider.getSettings(settingsClass);
        // A null result passes the cast as null. A returned object that is not an AbsLayerSettings
        // throws ClassCastException.
        return (AbsLayerSettings) settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.settingsClass);
    }

    protected AbsStaticLayerReferance(Parcel in) {
        super(in);
        // This read must follow super(in), because writeToParcel writes the class after the
        // superclass state.
        this.settingsClass = (Class<? extends Settings>) in.readSerializable();
    }

    @Override
    public boolean isUndoable() {
        return false;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public float getAspectRatio() {
        return 1f;
    }

    @Override
    public boolean isPreviewable() {
        return false;
    }

    @Override
    protected Layer createLayer() {
        return null;
    }
}
