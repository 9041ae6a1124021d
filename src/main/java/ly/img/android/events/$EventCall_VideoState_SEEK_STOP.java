/*
 * Connects the dispatcher's event table to listeners of the seek-stop event. The static block runs
 * on class load and registers a single instance under "VideoState.SEEK_STOP" in
 * ImglyEventDispatcher.eventCalls. For a context holding items, each dispatch method fetches them
 * by index from zero until a null comes back, hands each one to the callback interface for its
 * thread, and clears the context in a finally block.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call for the event {@code VideoState.SEEK_STOP}.
 */
public class $EventCall_VideoState_SEEK_STOP implements EventCall {

    /**
     * Called synchronously when the event {@code VideoState.SEEK_STOP} is dispatched.
     */
    public interface Synchrony<T> {
        void seekStop(T context);
    }

    /**
     * Called on the main thread when the event {@code VideoState.SEEK_STOP} is dispatched.
     */
    public interface MainThread<T> {
        void seekStopOnMainThread(T context);
    }

    static {
        ImglyEventDispatcher.eventCalls.put("VideoState.SEEK_STOP", new $EventCall_VideoState_SEEK_STOP());
    }

    @Override
    public void dispatchSynchronous(EventSetInterface callContext) {
        // Contexts without items skip both the walk and the clear.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        // The first null from get() stops the walk, and the finally block still
                        // clears the context.
                        return;
                    }
                    ((Synchrony) callContext).seekStop(next);
                }
            } finally {
                // Clearing is in finally, so an exception from seekStop does not leave the items
                // in the context.
                callContext.clear();
            }
        }
    }

    @Override
    public void dispatchOnMainThread(EventSetInterface callContext) {
        // This is the same walk as the synchronous path, ending in seekStopOnMainThread for each
        // item.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        return;
                    }
                    ((MainThread) callContext).seekStopOnMainThread(next);
                }
            } finally {
                callContext.clear();
            }
        }
    }
}
