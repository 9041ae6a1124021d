/*
 * EventSetManager builds "$EventCall_TransformSettings_CROP_RECT_TRANSLATE$Synchrony" from the
 * event name and compares it with the manager's interfaces, so renaming this class or its nested
 * interface stops the onCropRectTranslateSync call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "TransformSettings.CROP_RECT_TRANSLATE" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_TransformSettings_CROP_RECT_TRANSLATE {
    private $EventCall_TransformSettings_CROP_RECT_TRANSLATE() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onCropRectTranslateSync(T target);
    }
}
