/*
 * Connects the dispatcher's event table to listeners of the seek-start event. The static block
 * runs when the class loads and stores one instance under "VideoState.SEEK_START" in
 * ImglyEventDispatcher.eventCalls. Each dispatch method reads the call context's items by
 * increasing index until it gets null, delivers every item to the synchronous or main-thread
 * callback, and always clears the context once it has seen items.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call for the event {@code VideoState.SEEK_START}.
 */
public class $EventCall_VideoState_SEEK_START implements EventCall {

    /**
     * Called synchronously when the event {@code VideoState.SEEK_START} is dispatched.
     */
    public interface Synchrony<T> {
        void seekStart(T context);
    }

    /**
     * Called on the main thread when the event {@code VideoState.SEEK_START} is dispatched.
     */
    public interface MainThread<T> {
        void seekStartOnMainThread(T context);
    }

    static {
        ImglyEventDispatcher.eventCalls.put("VideoState.SEEK_START", new $EventCall_VideoState_SEEK_START());
    }

    @Override
    public void dispatchSynchronous(EventSetInterface callContext) {
        // If the context reports no items, nothing is read and nothing is cleared.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        // Null marks the end of the items, and the finally block still clears the
                        // context after this return.
                        return;
                    }
                    ((Synchrony) callContext).seekStart(next);
                }
            } finally {
                // This runs whether the loop ends normally or a seekStart callback throws.
                callContext.clear();
            }
        }
    }

    @Override
    public void dispatchOnMainThread(EventSetInterface callContext) {
        // This path mirrors dispatchSynchronous and differs only in calling seekStartOnMainThread.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        return;
                    }
                    ((MainThread) callContext).seekStartOnMainThread(next);
                }
            } finally {
                callContext.clear();
            }
        }
    }
}
