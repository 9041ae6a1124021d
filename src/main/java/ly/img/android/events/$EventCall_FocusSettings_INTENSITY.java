/*
 * Two hooks share the listening type T: onFocusIntensityMainThread for main-thread delivery and
 * onFocusIntensitySync for delivery on the sending thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "FocusSettings.INTENSITY" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_FocusSettings_INTENSITY {
    /**
     * Private, so the class serves only as a namespace for its interfaces.
     */
    private $EventCall_FocusSettings_INTENSITY() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onFocusIntensityMainThread(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onFocusIntensitySync(T target);
    }
}
