/*
 * dispatchAcceptClickedOnMainThread is posted to the main thread for "UiStateMenu.ACCEPT_CLICKED".
 * Any exception it throws surfaces there, wrapped in a RuntimeException, not on the sending
 * thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "UiStateMenu.ACCEPT_CLICKED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_UiStateMenu_ACCEPT_CLICKED {
    private $EventCall_UiStateMenu_ACCEPT_CLICKED() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void dispatchAcceptClickedOnMainThread(T target);
    }
}
