/*
 * Connects the dispatcher's string-keyed event table to listeners of the request-seek event.
 * Loading the class runs the static block, which registers one shared instance under the key
 * "VideoState.REQUEST_SEEK" in ImglyEventDispatcher.eventCalls. When the event fires, one of the
 * two dispatch methods walks the call context's items by index, passes each item to the matching
 * callback interface, and then clears the context.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call for the event {@code VideoState.REQUEST_SEEK}.
 */
public class $EventCall_VideoState_REQUEST_SEEK implements EventCall {

    /**
     * Called synchronously when the event {@code VideoState.REQUEST_SEEK} is dispatched.
     */
    public interface Synchrony<T> {
        void requestSeek(T context);
    }

    /**
     * Called on the main thread when the event {@code VideoState.REQUEST_SEEK} is dispatched.
     */
    public interface MainThread<T> {
        void requestSeekOnMainThread(T context);
    }

    static {
        ImglyEventDispatcher.eventCalls.put("VideoState.REQUEST_SEEK", new $EventCall_VideoState_REQUEST_SEEK());
    }

    @Override
    public void dispatchSynchronous(EventSetInterface callContext) {
        // An empty context is returned from at once, so clear() only runs when hasItems() reported
        // items.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        // A null item ends the walk, and returning from inside the try still runs
                        // the finally block.
                        return;
                    }
                    ((Synchrony) callContext).requestSeek(next);
                }
            } finally {
                // Because this sits in finally, the context is cleared even when a callback throws
                // partway through the items.
                callContext.clear();
            }
        }
    }

    @Override
    public void dispatchOnMainThread(EventSetInterface callContext) {
        // This is the same index walk as the synchronous path, but each item goes to the
        // main-thread callback instead.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        return;
                    }
                    ((MainThread) callContext).requestSeekOnMainThread(next);
                }
            } finally {
                callContext.clear();
            }
        }
    }
}
