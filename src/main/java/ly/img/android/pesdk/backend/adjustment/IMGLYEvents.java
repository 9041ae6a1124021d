/*
 * Dispatches adjustment events by resolving each event's runtime class through
 * adjustmentevents.ClassMapping, climbing the superclass chain until a mapping is found.
 */
package ly.img.android.pesdk.backend.adjustment;

import androidx.annotation.Keep;

import adjustmentevents.ClassMapping;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    /**
     * The body is empty, so no state provider is attached here.
     */
    @Override
    public void attachStateProvider(StateProvider stateHandler) {
    }

    @Override
    protected Class<?> resolveEventClass(Object event) {
        Class<?> eventClass = event.getClass();
        // Look up the mapped class for the event
        Class<?> mappedEvent = ClassMapping.map.get(eventClass);
        // Example: if only A is mapped and the event is a B extending A, the first lookup misses,
        // and one pass moves to A and finds it.
        while (mappedEvent == null) {
            // Not mapped, so try the superclass
            eventClass = eventClass.getSuperclass();
            mappedEvent = ClassMapping.map.get(eventClass);
            // The check runs after the lookup, so Object is looked up too; when nothing in the
            // chain is mapped, null is returned.
            if (eventClass == null || eventClass == Object.class) break;
        }
        return mappedEvent;
    }
}
