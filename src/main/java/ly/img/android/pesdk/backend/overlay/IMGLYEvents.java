/*
 * Maps an event object to its registered event class for this package by searching
 * OverlayClassRegistry.eventClasses, first for the object's runtime class and then for each
 * superclass; registerEvents builds an OverlayEvent from the given provider.
 */
package ly.img.android.pesdk.backend.overlay;

import androidx.annotation.Keep;

import overlayevents.OverlayEvent;

import overlayregistry.OverlayClassRegistry;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    public void registerEvents(StateProvider provider) {
        new OverlayEvent(provider);
    }

    @Override
    protected Class<?> getEventClass(Object events) {
        // events must be non-null. The search starts at the most specific class, so a directly
        // registered class is preferred over its ancestors.
        Class<?> tmpClass = events.getClass();
        Class<?> event = OverlayClassRegistry.eventClasses.get(tmpClass);
        // Walk up the class hierarchy until a registered class is found
        while (event == null) {
            tmpClass = tmpClass.getSuperclass();
            event = OverlayClassRegistry.eventClasses.get(tmpClass);
            // The lookup runs before this check, so Object.class is tried too; if nothing in the
            // hierarchy matches, null is returned.
            if (tmpClass == null || tmpClass == Object.class) {
                break;
            }
        }
        return event;
    }
}
