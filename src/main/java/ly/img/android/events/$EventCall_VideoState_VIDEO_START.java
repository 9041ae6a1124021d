/*
 * Connects the dispatcher's event table to listeners of the video-start event. Class loading runs
 * the static block, which puts one instance into ImglyEventDispatcher.eventCalls under
 * "VideoState.VIDEO_START". Both dispatch methods iterate the call context's items by index until
 * a null item, pass each to either the synchronous or the main-thread callback, and clear the
 * context afterwards, even if a callback throws.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call for the event {@code VideoState.VIDEO_START}.
 */
public class $EventCall_VideoState_VIDEO_START implements EventCall {

    /**
     * Called synchronously when the event {@code VideoState.VIDEO_START} is dispatched.
     */
    public interface Synchrony<T> {
        void videoStart(T context);
    }

    /**
     * Called on the main thread when the event {@code VideoState.VIDEO_START} is dispatched.
     */
    public interface MainThread<T> {
        void videoStartOnMainThread(T context);
    }

    static {
        ImglyEventDispatcher.eventCalls.put("VideoState.VIDEO_START", new $EventCall_VideoState_VIDEO_START());
    }

    @Override
    public void dispatchSynchronous(EventSetInterface callContext) {
        // When hasItems() is false, the method returns without touching the context.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        // Null ends the iteration; for example, with two items, get(2) returns
                        // null and the method returns after two callbacks.
                        return;
                    }
                    ((Synchrony) callContext).videoStart(next);
                }
            } finally {
                // Because it is in finally, clear() runs on the normal return and on an exception
                // from videoStart.
                callContext.clear();
            }
        }
    }

    @Override
    public void dispatchOnMainThread(EventSetInterface callContext) {
        // This uses the same loop and cleanup as the synchronous version, calling
        // videoStartOnMainThread per item.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        return;
                    }
                    ((MainThread) callContext).videoStartOnMainThread(next);
                }
            } finally {
                callContext.clear();
            }
        }
    }
}
