// Stand-in for img.ly's ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher (PESDK
// runtime, not served): the registry that each ly.img.android.events.$EventCall_* class puts itself in,
// and the base of each SDK module's generated IMGLYEvents: built for an editor's StateHandler, it lets
// the module register its event sets with the handler and tells, for an object, the event class its
// module maps it to (the object's own class or the nearest mapped superclass).
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.EventCall;

public class ImglyEventDispatcher {
    public static final Map<String, EventCall> eventCalls = new HashMap<>();

    private final StateHandler stateHandler;

    public ImglyEventDispatcher() {
        this.stateHandler = null;
    }

    /** Lets the module attach to the handler and register its event sets with it. */
    public ImglyEventDispatcher(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
        attachStateProvider(stateHandler);
        registerEvents(stateHandler);
        createEventInvoker(stateHandler);
        registerListeners(stateHandler);
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    /** A module's hook for the provider it is attached to. */
    public void attachStateProvider(StateProvider stateProvider) {
    }

    /** A module's hook that builds its event sets for the provider. */
    public void registerEvents(StateProvider provider) {
    }

    /** Other modules' names for the hook that builds their event sets. */
    public void createEventInvoker(StateProvider provider) {
    }

    public void registerListeners(StateProvider provider) {
    }

    /** Other modules' names for the lookup of the event class. */
    protected Class<?> getMappedClass(Object source) {
        return null;
    }

    /** The event class the module maps the object's class to; null when none is mapped. */
    protected Class<?> resolveEventClass(Object event) {
        return findEventClass(event);
    }

    /** The module's lookup of the event class; by default the one getEventClass gives. */
    protected Class<?> findEventClass(Object event) {
        return getEventClass(event);
    }

    protected Class<?> getEventClass(Object events) {
        return null;
    }

    /** The event class for an object, as the module maps it. */
    public Class<?> eventClassOf(Object source) {
        Class<?> eventClass = resolveEventClass(source);
        if (eventClass == null) {
            eventClass = getMappedClass(source);
        }
        if (eventClass == null) {
            eventClass = findEventClass(source);
        }
        return eventClass;
    }
}
