/*
 * Its only hook, onSolidColorSync, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ImageStickerLayerSettings.SOLID_COLOR" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ImageStickerLayerSettings_SOLID_COLOR {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_ImageStickerLayerSettings_SOLID_COLOR() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onSolidColorSync(T target);
    }
}
