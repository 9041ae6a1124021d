/*
 * dispatchTransformationSynchronously is reached by reflection: when
 * "TransformSettings.TRANSFORMATION" arrives, EventSetManager takes the first declared method of
 * this interface and invokes it on itself with the target.
 */
package ly.img.android.events;

/**
 * The callbacks of the "TransformSettings.TRANSFORMATION" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_TransformSettings_TRANSFORMATION {
    private $EventCall_TransformSettings_TRANSFORMATION() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void dispatchTransformationSynchronously(T target);
    }
}
