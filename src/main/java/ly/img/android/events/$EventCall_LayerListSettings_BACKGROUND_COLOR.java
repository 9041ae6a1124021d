/*
 * Its only hook, onBackgroundColor, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "LayerListSettings.BACKGROUND_COLOR" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_LayerListSettings_BACKGROUND_COLOR {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_LayerListSettings_BACKGROUND_COLOR() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onBackgroundColor(T target);
    }
}
