/*
 * dispatchSynchronously is called inside dispatch for "VideoState.REQUEST_NEXT_FRAME". Since
 * UiStateMenu.SAVE_CLICKED's Synchrony declares the same method, a manager implementing both
 * answers both events with one method.
 */
package ly.img.android.events;

/**
 * The callbacks of the "VideoState.REQUEST_NEXT_FRAME" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_VideoState_REQUEST_NEXT_FRAME {
    private $EventCall_VideoState_REQUEST_NEXT_FRAME() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void dispatchSynchronously(T target);
    }
}
