/*
 * Its only hook, onStickerConfigSync, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "ImageStickerLayerSettings.CONFIG" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_ImageStickerLayerSettings_CONFIG {
    /**
     * Private, so the class serves only as a namespace for its interface.
     */
    private $EventCall_ImageStickerLayerSettings_CONFIG() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onStickerConfigSync(T target);
    }
}
