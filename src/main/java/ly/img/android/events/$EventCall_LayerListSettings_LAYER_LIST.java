/*
 * Two hooks share the listening type T: onLayerListMainThread for main-thread delivery and
 * onLayerList for delivery on the sending thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "LayerListSettings.LAYER_LIST" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_LayerListSettings_LAYER_LIST {
    /**
     * Private and empty; the class exists only to group the nested interfaces.
     */
    private $EventCall_LayerListSettings_LAYER_LIST() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onLayerListMainThread(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onLayerList(T target);
    }
}
