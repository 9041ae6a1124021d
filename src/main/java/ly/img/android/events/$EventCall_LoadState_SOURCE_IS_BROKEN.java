/*
 * Its only hook, onLoadStateSourceIsBrokenMainThread, takes one listening object of type T per
 * call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "LoadState.SOURCE_IS_BROKEN" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_LoadState_SOURCE_IS_BROKEN {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_LoadState_SOURCE_IS_BROKEN() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onLoadStateSourceIsBrokenMainThread(T target);
    }
}
