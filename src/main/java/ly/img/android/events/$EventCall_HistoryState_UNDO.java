/*
 * Its only hook, onUndoMainThread, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "HistoryState.UNDO" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_HistoryState_UNDO {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_HistoryState_UNDO() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onUndoMainThread(T target);
    }
}
