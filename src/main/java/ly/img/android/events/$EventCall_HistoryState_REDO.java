/*
 * Its only hook, onRedoMainThread, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "HistoryState.REDO" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_HistoryState_REDO {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_HistoryState_REDO() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onRedoMainThread(T target);
    }
}
