/*
 * Its only hook, onExportFinish, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ProgressState.EXPORT_FINISH" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ProgressState_EXPORT_FINISH {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_ProgressState_EXPORT_FINISH() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onExportFinish(T target);
    }
}
