/*
 * Its only hook, handleOverlaySettingsStateReverted, takes one listening object of type T per
 * call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "OverlaySettings.STATE_REVERTED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_OverlaySettings_STATE_REVERTED {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_OverlaySettings_STATE_REVERTED() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void handleOverlaySettingsStateReverted(T target);
    }
}
