/*
 * Routes the "BrushSettings.STATE_REVERTED" event from the dispatcher to the queued targets. The
 * dispatcher looks the handler up by the key put in the static block; each method casts the event
 * set to its matching callback interface, calls it for every item up to the first null, and clears
 * the set.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $EventCall_BrushSettings_STATE_REVERTED
        implements EventCall {
    static {
        ImglyEventDispatcher.eventCalls.put("BrushSettings.STATE_REVERTED", new $EventCall_BrushSettings_STATE_REVERTED());
    }

    /**
     * SYNCHRONY
     *
     * @inheritDoc
     */
    @Override
    public void dispatchSynchronous(EventSetInterface what) {
        // Returning here on an empty set skips both the callback loop and the clear.
        if (!what.hasItems()) return;
        int i = 0;
        try {
            Object reference;
            while ((reference = what.get(i++)) != null) {
                ((Synchrony) what).runSynchronously(reference);
            }
        } finally {
            what.clear();
        }
    }

    /**
     * MAIN_THREAD
     *
     * @inheritDoc
     */
    @Override
    public void dispatchOnMainThread(EventSetInterface what) {
        if (!what.hasItems()) return;
        int i = 0;
        try {
            Object reference;
            while ((reference = what.get(i++)) != null) {
                ((MainThread) what).runOnMainThread(reference);
            }
        } finally {
            // Placed in finally so the set is emptied whether the loop ends normally or by an
            // exception.
            what.clear();
        }
    }

    /**
     * Synchrony callback
     *
     * @param <T> reference to call
     */
    public interface Synchrony<T> {
        void runSynchronously(T target);
    }
    /**
     * MainThread callback
     *
     * @param <T> reference to call
     */
    public interface MainThread<T> {
        void runOnMainThread(T target);
    }
}
