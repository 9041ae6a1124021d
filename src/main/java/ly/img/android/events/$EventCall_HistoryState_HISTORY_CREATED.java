/*
 * Two hooks share the listening type T: onHistoryCreatedMainThread for main-thread delivery and
 * onHistoryCreatedSync for delivery on the sending thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "HistoryState.HISTORY_CREATED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_HistoryState_HISTORY_CREATED {
    /**
     * Private, so the class serves only as a namespace for its interfaces.
     */
    private $EventCall_HistoryState_HISTORY_CREATED() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onHistoryCreatedMainThread(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onHistoryCreatedSync(T target);
    }
}
