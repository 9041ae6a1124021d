/*
 * EventSetManager matches this class name against the event "TextDesignLayerSettings.CONFIG" with
 * its dot made an underscore, then reflectively calls onTextDesignConfigSync on the manager with
 * each listening object.
 */
package ly.img.android.events;

/**
 * The callbacks of the "TextDesignLayerSettings.CONFIG" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_TextDesignLayerSettings_CONFIG {
    private $EventCall_TextDesignLayerSettings_CONFIG() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void onTextDesignConfigSync(T target);
    }
}
