/*
 * For "ProgressState.EXPORT_START" a manager may implement either interface or both.
 * EventSetManager calls handleExportStart inside dispatch and posts onExportStart to the main
 * thread, each with the same listening object.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ProgressState.EXPORT_START" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ProgressState_EXPORT_START {
    private $EventCall_ProgressState_EXPORT_START() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onExportStart(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void handleExportStart(T target);
    }
}
