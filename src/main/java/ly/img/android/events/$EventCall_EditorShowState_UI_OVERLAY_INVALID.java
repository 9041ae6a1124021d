/*
 * Its only hook, mainUiOverlayInvalid, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorShowState.UI_OVERLAY_INVALID" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorShowState_UI_OVERLAY_INVALID {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_EditorShowState_UI_OVERLAY_INVALID() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void mainUiOverlayInvalid(T target);
    }
}
