/*
 * Dispatches events for the transform UI. registerEvents creates the transform and view event
 * objects for a state root, and findEventClass resolves an object's event class from
 * TransformClassMap, climbing the superclass chain when needed.
 */
package ly.img.android.pesdk.ui.transform;

import androidx.annotation.Keep;

import transformevents.TransformEvent;
import transformmapping.TransformClassMap;
import viewevents.ViewEvent;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

public class IMGLYEvents extends ImglyEventDispatcher {
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    public void registerEvents(StateProvider root) {
        // Both event objects are built with the root and not kept here.
        new TransformEvent(root);
        new ViewEvent(root);
    }

    @Override
    protected Class<?> findEventClass(Object classType) {
        Class classTypeClass = classType.getClass();
        // The object's own class is looked up first, then each superclass; the loop ends once
        // Object has been tried, leaving null when no class in the chain has an entry.
        Class eventClass = TransformClassMap.eventClasses.get(classTypeClass);
        while (eventClass == null) {
            classTypeClass = classTypeClass.getSuperclass();
            eventClass = TransformClassMap.eventClasses.get(classTypeClass);

            if (classTypeClass == null || classTypeClass == Object.class) {
                break;
            }
        }

        return eventClass;
    }


}
