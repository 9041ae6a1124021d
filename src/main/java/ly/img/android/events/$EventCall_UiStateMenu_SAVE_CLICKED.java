/*
 * dispatchSynchronously runs inside dispatch for "UiStateMenu.SAVE_CLICKED".
 * VideoState.REQUEST_NEXT_FRAME's Synchrony has the same method name and erased signature, so one
 * manager class implementing both shares one body.
 */
package ly.img.android.events;

/**
 * The callbacks of the "UiStateMenu.SAVE_CLICKED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_UiStateMenu_SAVE_CLICKED {
    private $EventCall_UiStateMenu_SAVE_CLICKED() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void dispatchSynchronously(T target);
    }
}
