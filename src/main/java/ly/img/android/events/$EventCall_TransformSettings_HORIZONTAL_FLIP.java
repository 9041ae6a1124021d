/*
 * Both forms of "TransformSettings.HORIZONTAL_FLIP" are found only if the manager's class or a
 * superclass lists the interface directly. Then onHorizontalFlipSync runs inside dispatch and
 * onHorizontalFlipMainThread is handed to ThreadUtils.runOnMainThread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "TransformSettings.HORIZONTAL_FLIP" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_TransformSettings_HORIZONTAL_FLIP {
    private $EventCall_TransformSettings_HORIZONTAL_FLIP() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onHorizontalFlipMainThread(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onHorizontalFlipSync(T target);
    }
}
