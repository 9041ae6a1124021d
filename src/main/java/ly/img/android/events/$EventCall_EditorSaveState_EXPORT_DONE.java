/*
 * Its only hook, onExportDone, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorSaveState.EXPORT_DONE" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorSaveState_EXPORT_DONE {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_EditorSaveState_EXPORT_DONE() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onExportDone(T target);
    }
}
