/*
 * For "TransformSettings.ROTATION" there is only the main-thread form, so
 * dispatchRotationOnMainThread is always posted through ThreadUtils.runOnMainThread rather than
 * run inside EventSetManager.dispatch.
 */
package ly.img.android.events;

/**
 * The callbacks of the "TransformSettings.ROTATION" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_TransformSettings_ROTATION {
    private $EventCall_TransformSettings_ROTATION() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void dispatchRotationOnMainThread(T target);
    }
}
