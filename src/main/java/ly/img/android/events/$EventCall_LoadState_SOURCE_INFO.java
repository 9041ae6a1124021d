/*
 * Its only hook, onLoadSourceInfo, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "LoadState.SOURCE_INFO" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_LoadState_SOURCE_INFO {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_LoadState_SOURCE_INFO() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onLoadSourceInfo(T target);
    }
}
