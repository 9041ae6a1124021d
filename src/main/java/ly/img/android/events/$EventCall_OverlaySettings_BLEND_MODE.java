/*
 * Its only hook, handleOverlaySettingsBlendMode, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "OverlaySettings.BLEND_MODE" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_OverlaySettings_BLEND_MODE {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_OverlaySettings_BLEND_MODE() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void handleOverlaySettingsBlendMode(T target);
    }
}
