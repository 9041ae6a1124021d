/*
 * For "UiStateMenu.ENTER_TOOL" the manager's onEnterTool is invoked by reflection on the main
 * thread with the target, never synchronously, since no Synchrony form exists.
 */
package ly.img.android.events;

/**
 * The callbacks of the "UiStateMenu.ENTER_TOOL" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_UiStateMenu_ENTER_TOOL {
    private $EventCall_UiStateMenu_ENTER_TOOL() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onEnterTool(T target);
    }
}
