/*
 * Dispatches events for the text design UI. registerEvents creates the text design, text design
 * state, view and selection event objects for a state root, and findEventClass finds an object's
 * event class in TextDesignClassRegistry, falling back to its superclasses.
 */
package ly.img.android.pesdk.ui.text_design;

import androidx.annotation.Keep;

import textdesignevents.TextDesignEvent;
import textdesignregistry.TextDesignClassRegistry;
import textdesignstate.TextDesignStateEvent;
import selectionevents.SelectionEvent;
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
        // Each event object is built with the root and then dropped; this class keeps no reference
        // to it.
        new TextDesignEvent(root);
        new TextDesignStateEvent(root);
        new ViewEvent(root);
        new SelectionEvent(root);
    }

    @Override
    protected Class<?> findEventClass(Object classType) {
        Class classTypeClass = classType.getClass();
        // The exact class is tried first, then each superclass in turn; with C extends B and only
        // B mapped, the second lookup returns B's entry. After Object has been tried the loop
        // stops, and null comes back if nothing in the chain is mapped.
        Class eventClass = TextDesignClassRegistry.eventClasses.get(classTypeClass);
        while (eventClass == null) {
            classTypeClass = classTypeClass.getSuperclass();
            eventClass = TextDesignClassRegistry.eventClasses.get(classTypeClass);

            if (classTypeClass == null || classTypeClass == Object.class) {
                break;
            }
        }

        return eventClass;
    }

}
