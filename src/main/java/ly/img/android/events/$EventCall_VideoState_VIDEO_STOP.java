/*
 * Connects the dispatcher's event table to listeners of the video-stop event. Its static block
 * runs when the class loads and registers one instance under "VideoState.VIDEO_STOP" in
 * ImglyEventDispatcher.eventCalls. A dispatch reads items from the call context by index starting
 * at zero, stops at the first null, calls the synchronous or main-thread videoStop callback for
 * each item, and clears the context in a finally block.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.EventCall;

/**
 * Event call for the event {@code VideoState.VIDEO_STOP}.
 */
public class $EventCall_VideoState_VIDEO_STOP implements EventCall {

    /**
     * Called synchronously when the event {@code VideoState.VIDEO_STOP} is dispatched.
     */
    public interface Synchrony<T> {
        void videoStop(T context);
    }

    /**
     * Called on the main thread when the event {@code VideoState.VIDEO_STOP} is dispatched.
     */
    public interface MainThread<T> {
        void videoStopOnMainThread(T context);
    }

    static {
        ImglyEventDispatcher.eventCalls.put("VideoState.VIDEO_STOP", new $EventCall_VideoState_VIDEO_STOP());
    }

    @Override
    public void dispatchSynchronous(EventSetInterface callContext) {
        // With no items, neither the loop nor the clear runs.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        // The walk ends at the first null item, and the clear in finally still
                        // happens.
                        return;
                    }
                    ((Synchrony) callContext).videoStop(next);
                }
            } finally {
                // Clearing in finally also covers the case where videoStop throws before all items
                // are delivered.
                callContext.clear();
            }
        }
    }

    @Override
    public void dispatchOnMainThread(EventSetInterface callContext) {
        // This is identical to dispatchSynchronous except that videoStopOnMainThread receives each
        // item.
        if (callContext.hasItems()) {
            int i = 0;
            try {
                while (true) {
                    Object next = callContext.get(i++);
                    if (next == null) {
                        return;
                    }
                    ((MainThread) callContext).videoStopOnMainThread(next);
                }
            } finally {
                callContext.clear();
            }
        }
    }
}
