/*
 * Event dispatcher for the adjustment UI, built on a StateHandler. registerEvents creates an
 * EventBinder and an EventInvoker for the given provider without keeping them, and findEventClass
 * maps an object to its event class through the registry's class map, falling back along the
 * superclass chain.
 */
package ly.img.android.pesdk.ui.adjustment;

import androidx.annotation.Keep;

import events.EventInvoker;
import adjustmentevents.EventBinder;
import adjustmentregistry.EventClassRegistry;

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
        new EventBinder(provider);
        new EventInvoker(provider);
    }

    @Override
    protected Class<?> findEventClass(Object obj) {
        Class<?> objectClass = obj.getClass();
        Class<?> evenClass = EventClassRegistry.classMap.get(objectClass);
        // Walks up the superclasses until a mapping is found: if obj is a B extending A and only A
        // is mapped, the second lookup returns A's entry.
        while (evenClass == null) {
            objectClass = objectClass.getSuperclass();
            evenClass = EventClassRegistry.classMap.get(objectClass);

            if (objectClass == null || objectClass == Object.class) {
                break;
            }
        }
        return evenClass;
    }
}
