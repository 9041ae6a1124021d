/*
 * Its only hook, syncFilter, takes one listening object of type T per call.
 */
package ly.img.android.events;

/**
 * The callbacks of the "FilterSettings.FILTER" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_FilterSettings_FILTER {
    /**
     * Private and empty; the class exists only to group the nested interface.
     */
    private $EventCall_FilterSettings_FILTER() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void syncFilter(T target);
    }
}
