// Stand-in for img.ly's Settings (PESDK runtime, not served): a state model that can be parcelled
// and whose values a history step can save and put back.
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;

public abstract class Settings<EventEnum extends Enum<?>> extends StateObservable<EventEnum> implements Parcelable {

    protected Settings() {
        super();
    }

    protected Settings(Parcel in) {
        super(in);
    }

    /** The form that names the model's event enum; the stand-in needs nothing from it. */
    protected Settings(Class<EventEnum> eventClass) {
        super();
    }

    /** Whether the model holds changes the editor has not taken up; the stand-in keeps none. */
    public boolean isDirty() {
        return false;
    }

    /** The values of a settings model at one moment. */
    public static class SaveState {
        private final Object[] values;

        public SaveState(Object[] values) {
            this.values = values;
        }

        public Object[] getValues() {
            return values;
        }

        public boolean isChangedFrom(SaveState other) {
            return other == null || !Arrays.deepEquals(values, other.values);
        }
    }

    /** Marks a field that a history step saves and puts back with the given strategy. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface RevertibleField {
        RevertStrategy strategy();
    }

    private SaveState initialState;

    /** Keeps the current values as the ones hasChanges compares with. */
    protected void saveInitialState() {
        initialState = createSaveState();
    }

    /** Whether the values differ from those kept by saveInitialState (or at attach). */
    public boolean hasChanges() {
        SaveState current = createSaveState();
        return current != null && current.isChangedFrom(initialState);
    }

    /** Called once the model is bound to its handler or settings list. */
    protected void onBind() {
    }

    public <T extends StateObservable> T getStateModel(Class<T> stateClass) {
        return (T) getStateByClass((Class) stateClass);
    }

    /** Null when the model keeps nothing for the history. */
    public SaveState createSaveState() {
        return null;
    }

    public void restoreSaveState(SaveState state) {
    }

    public <T extends StateObservable> T getSettingsModel(Class<T> settingsClass) {
        return (T) getStateByClass((Class) settingsClass);
    }

    /** Called once the model and its siblings are attached. */
    protected void afterAttach() {
        onBind();
        if (initialState == null) {
            saveInitialState();
        }
    }

    /** Whether the model is written when the editor's settings are saved. */
    public boolean isSaveable() {
        return true;
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean requiresStorage() {
        return true;
    }

    public boolean isAdjustmentsRequired() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
