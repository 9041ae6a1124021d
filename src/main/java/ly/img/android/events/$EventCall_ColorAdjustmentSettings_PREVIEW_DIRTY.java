/*
 * Its only hook, dispatchSynchrony, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ColorAdjustmentSettings.PREVIEW_DIRTY" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void dispatchSynchrony(T target);
    }
}
