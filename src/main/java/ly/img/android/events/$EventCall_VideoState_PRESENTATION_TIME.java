/*
 * For "VideoState.PRESENTATION_TIME", EventSetManager finds the MainThread interface by its binary
 * name ending in "$MainThread". It posts onPresentationTimeMainThread, which receives only the
 * listening object.
 */
package ly.img.android.events;

/**
 * The callbacks of the "VideoState.PRESENTATION_TIME" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_VideoState_PRESENTATION_TIME {
    private $EventCall_VideoState_PRESENTATION_TIME() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onPresentationTimeMainThread(T target);
    }
}
