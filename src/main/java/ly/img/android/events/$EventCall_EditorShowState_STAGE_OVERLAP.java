/*
 * Its only hook, mainStageOverlap, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorShowState.STAGE_OVERLAP" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorShowState_STAGE_OVERLAP {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_EditorShowState_STAGE_OVERLAP() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void mainStageOverlap(T target);
    }
}
