/*
 * Its only hook, onRevertedMainThread, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ColorAdjustmentSettings.STATE_REVERTED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ColorAdjustmentSettings_STATE_REVERTED {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_ColorAdjustmentSettings_STATE_REVERTED() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onRevertedMainThread(T target);
    }
}
