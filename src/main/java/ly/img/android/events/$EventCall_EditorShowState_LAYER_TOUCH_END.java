/*
 * Its only hook, syncLayerTouchEnd, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorShowState.LAYER_TOUCH_END" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorShowState_LAYER_TOUCH_END {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_EditorShowState_LAYER_TOUCH_END() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void syncLayerTouchEnd(T target);
    }
}
