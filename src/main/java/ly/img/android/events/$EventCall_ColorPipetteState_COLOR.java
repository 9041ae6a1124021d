/*
 * Its only hook, onColorPicked, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ColorPipetteState.COLOR" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ColorPipetteState_COLOR {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_ColorPipetteState_COLOR() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void onColorPicked(T target);
    }
}
