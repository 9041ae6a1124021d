/*
 * Its only hook, onLayerDoubleTappedMainThread, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorShowState.LAYER_DOUBLE_TAPPED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onLayerDoubleTappedMainThread(T target);
    }
}
