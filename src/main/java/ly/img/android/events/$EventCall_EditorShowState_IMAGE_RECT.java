/*
 * Two hooks share the listening type T: mainImageRect for main-thread delivery and syncImageRect
 * for delivery on the sending thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorShowState.IMAGE_RECT" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorShowState_IMAGE_RECT {
    /**
     * Private, so the class serves only as a namespace for its interfaces.
     */
    private $EventCall_EditorShowState_IMAGE_RECT() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void mainImageRect(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void syncImageRect(T target);
    }
}
