/*
 * Its only hook, handleOverlaySettingsBackdrop, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "OverlaySettings.BACKDROP" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_OverlaySettings_BACKDROP {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_OverlaySettings_BACKDROP() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void handleOverlaySettingsBackdrop(T target);
    }
}
