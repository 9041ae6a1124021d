/*
 * Its only hook, onIntensityChangedSync, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "FilterSettings.INTENSITY" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_FilterSettings_INTENSITY {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_FilterSettings_INTENSITY() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onIntensityChangedSync(T target);
    }
}
