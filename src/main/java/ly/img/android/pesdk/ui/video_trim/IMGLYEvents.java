/*
 * Dispatches editor events for a StateHandler, registering listener objects for a StateProvider
 * and mapping each event object to its registered type via $EventAccessorMap.
 */
package ly.img.android.pesdk.ui.video_trim;

import androidx.annotation.Keep;

import listeners.ListenerRegistry;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

import itemviews.ViewEventListeners;

import ly.img.android.pesdk.ui.video_trim.events.$EventAccessorMap;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    public void registerListeners(StateProvider stateProvider) {
        new ListenerRegistry(stateProvider);
        new ViewEventListeners(stateProvider);
    }

    @Override
    protected Class<?> resolveEventClass(Object classObject) {
        // Looks up the object's own class first, then each superclass in turn; e.g. for C extends
        // B with only B mapped, C misses and B's entry is returned. Object.class is also looked up
        // before the loop stops, and null is returned if nothing matches.
        Class<?> eventClass = classObject.getClass();
        Class<?> type = $EventAccessorMap.map.get(eventClass);
        while (type == null) {
            eventClass = eventClass.getSuperclass();
            type = $EventAccessorMap.map.get(eventClass);
            if (eventClass == null || eventClass == Object.class) {
                break;
            }
        }
        return type;
    }
}
