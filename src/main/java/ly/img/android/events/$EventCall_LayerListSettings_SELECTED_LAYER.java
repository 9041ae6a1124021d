/*
 * Its only hook, onSelectedLayerMainThread, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "LayerListSettings.SELECTED_LAYER" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_LayerListSettings_SELECTED_LAYER {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_LayerListSettings_SELECTED_LAYER() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onSelectedLayerMainThread(T target);
    }
}
