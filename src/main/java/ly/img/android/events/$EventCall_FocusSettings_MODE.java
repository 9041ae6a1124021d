/*
 * Two hooks share the listening type T: onFocusModeMainThread for main-thread delivery and
 * onFocusModeSync for delivery on the sending thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "FocusSettings.MODE" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_FocusSettings_MODE {
    /**
     * Private and empty; the class exists only to group the nested interfaces.
     */
    private $EventCall_FocusSettings_MODE() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onFocusModeMainThread(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onFocusModeSync(T target);
    }
}
