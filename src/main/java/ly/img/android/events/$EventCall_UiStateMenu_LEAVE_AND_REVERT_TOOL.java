/*
 * EventSetManager maps "UiStateMenu.LEAVE_AND_REVERT_TOOL" to this class by replacing the dot with
 * an underscore. The underscores already in LEAVE_AND_REVERT_TOOL stay as they are.
 */
package ly.img.android.events;

/**
 * The callbacks of the "UiStateMenu.LEAVE_AND_REVERT_TOOL" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL {
    private $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onLeaveAndRevertTool(T target);
    }
}
