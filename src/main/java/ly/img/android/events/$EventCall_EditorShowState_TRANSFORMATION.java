/*
 * Two hooks share the listening type T: mainTransformation for main-thread delivery and
 * syncTransformation for delivery on the sending thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "EditorShowState.TRANSFORMATION" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_EditorShowState_TRANSFORMATION {
    /**
     * Private and empty; the class exists only to group the nested interfaces.
     */
    private $EventCall_EditorShowState_TRANSFORMATION() {
    }

    /** Called on the main thread, once per listening object. */
    public interface MainThread<T> {
        void mainTransformation(T target);
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void syncTransformation(T target);
    }
}
