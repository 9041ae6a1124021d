/*
 * Empties a queued set of targets for the "AbstractSaveSettings" event, calling back once per
 * target either on the current thread or through the main-thread path. A static block registers
 * one shared instance with the dispatcher under that key.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $EventCall_AbstractSaveSettings
        implements EventCall {
    static {
        ImglyEventDispatcher.eventCalls.put("AbstractSaveSettings", new $EventCall_AbstractSaveSettings());
    }

    /**
     * SYNCHRONY
     *
     * @inheritDoc
     */
    @Override
    public void dispatchSynchronous(EventSetInterface what) {
        if (!what.hasItems()) return;
        int i = 0;
        try {
            Object reference;
            // The set itself is cast to Synchrony, so it must implement it; get takes i before the
            // increment, and the first null ends the loop.
            while ((reference = what.get(i++)) != null) {
                ((Synchrony) what).runSynchronously(reference);
            }
        } finally {
            // This sits in finally, so the set is emptied even if a callback throws.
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
