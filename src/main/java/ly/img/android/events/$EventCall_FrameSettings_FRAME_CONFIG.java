/*
 * Its only hook, onFrameConfigSync, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "FrameSettings.FRAME_CONFIG" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_FrameSettings_FRAME_CONFIG {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_FrameSettings_FRAME_CONFIG() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onFrameConfigSync(T target);
    }
}
