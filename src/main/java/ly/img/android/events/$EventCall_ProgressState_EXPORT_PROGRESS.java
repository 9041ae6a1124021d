/*
 * EventSetManager.dispatch finds this class by turning "ProgressState.EXPORT_PROGRESS" into
 * "$EventCall_ProgressState_EXPORT_PROGRESS". If the manager implements MainThread, it posts
 * onExportProgress for each target.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ProgressState.EXPORT_PROGRESS" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ProgressState_EXPORT_PROGRESS {
    private $EventCall_ProgressState_EXPORT_PROGRESS() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onExportProgress(T target);
    }
}
