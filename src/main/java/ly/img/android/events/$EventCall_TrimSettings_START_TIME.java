/*
 * The manager for "TrimSettings.START_TIME" gets the target as the only argument of both
 * dispatchStartTimeSynchronously and onStartTimeMainThread. The event passes no value of its own
 * to either callback.
 */
package ly.img.android.events;

/**
 * The callbacks of the "TrimSettings.START_TIME" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_TrimSettings_START_TIME {
    private $EventCall_TrimSettings_START_TIME() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onStartTimeMainThread(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void dispatchStartTimeSynchronously(T target);
    }
}
