/*
 * Its only hook, onExportStartInBackground, takes one listening object of type T per call, despite
 * the event's name.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorSaveState.EXPORT_START_IN_BACKGROUND" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorSaveState_EXPORT_START_IN_BACKGROUND {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_EditorSaveState_EXPORT_START_IN_BACKGROUND() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onExportStartInBackground(T target);
    }
}
