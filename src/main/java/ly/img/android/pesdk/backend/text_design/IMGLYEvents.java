/*
 * Resolves the event class for an event object through TextDesignClassRegistry.eventClasses,
 * trying the runtime class and then each superclass; registerEvents constructs a TextDesignEvent
 * and a TextDesignStateEvent from the given provider.
 */
package ly.img.android.pesdk.backend.text_design;

import androidx.annotation.Keep;

import textdesignevents.TextDesignEvent;

import textdesignstate.TextDesignStateEvent;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

import textdesignregistry.TextDesignClassRegistry;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    public void registerEvents(StateProvider provider) {
        // Both are built from the same provider, in this order, and neither instance is kept here.
        new TextDesignEvent(provider);
        new TextDesignStateEvent(provider);
    }

    @Override
    protected Class<?> getEventClass(Object events) {
        Class<?> tmpClass = events.getClass();
        Class<?> event = TextDesignClassRegistry.eventClasses.get(tmpClass);
        // Walk up the class hierarchy until a registered class is found
        while (event == null) {
            tmpClass = tmpClass.getSuperclass();
            event = TextDesignClassRegistry.eventClasses.get(tmpClass);
            // Object.class is looked up before this exit, and a hierarchy with no registered class
            // yields null.
            if (tmpClass == null || tmpClass == Object.class) {
                break;
            }
        }
        return event;
    }
}
