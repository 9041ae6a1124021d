/*
 * When "UiStateMenu.TOOL_STACK_CHANGED" is sent, onToolStackChanged is queued through
 * ThreadUtils.runOnMainThread and invoked on the manager with the target as its argument.
 */
package ly.img.android.events;

/**
 * The callbacks of the "UiStateMenu.TOOL_STACK_CHANGED" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_UiStateMenu_TOOL_STACK_CHANGED {
    private $EventCall_UiStateMenu_TOOL_STACK_CHANGED() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onToolStackChanged(T target);
    }
}
