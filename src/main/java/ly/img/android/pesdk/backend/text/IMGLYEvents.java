/*
 * Finds the event class for an event object by looking up its runtime class in
 * $EventAccessorMap.eventClasses and, on a miss, each superclass up to and including Object.
 */
package ly.img.android.pesdk.backend.text;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

import ly.img.android.pesdk.backend.text.events.$EventAccessorMap;

/**
 * Dispatcher for this package that resolves event classes through $EventAccessorMap.
 */
public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    public void registerEvents(StateProvider provider) {

    }

    @Override
    protected Class<?> getEventClass(Object events) {
        // events must not be null, or getClass throws NullPointerException.
        Class<?> tmpClass = events.getClass();
        Class<?> event = $EventAccessorMap.eventClasses.get(tmpClass);
        // Walk up the class hierarchy until a registered class is found
        while (event == null) {
            tmpClass = tmpClass.getSuperclass();
            event = $EventAccessorMap.eventClasses.get(tmpClass);
            // Leaving the loop after the last lookup means an unregistered hierarchy returns null
            // instead of looping forever.
            if (tmpClass == null || tmpClass == Object.class) {
                break;
            }
        }
        return event;
    }
}
