/*
 * Its only hook, onReselectedLayerSync, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "LayerListSettings.RESELECTED_LAYER" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_LayerListSettings_RESELECTED_LAYER {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_LayerListSettings_RESELECTED_LAYER() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onReselectedLayerSync(T target);
    }
}
