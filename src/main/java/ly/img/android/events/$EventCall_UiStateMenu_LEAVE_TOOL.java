/*
 * onLeaveTool is posted for each target when "UiStateMenu.LEAVE_TOOL" is sent. This class is
 * distinct from the LEAVE_AND_REVERT_TOOL one because names are matched exactly.
 */
package ly.img.android.events;

/**
 * The callbacks of the "UiStateMenu.LEAVE_TOOL" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_UiStateMenu_LEAVE_TOOL {
    private $EventCall_UiStateMenu_LEAVE_TOOL() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onLeaveTool(T target);
    }
}
