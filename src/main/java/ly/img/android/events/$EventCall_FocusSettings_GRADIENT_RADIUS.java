/*
 * Its only hook, onGradientRadiusSync, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "FocusSettings.GRADIENT_RADIUS" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_FocusSettings_GRADIENT_RADIUS {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_FocusSettings_GRADIENT_RADIUS() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onGradientRadiusSync(T target);
    }
}
