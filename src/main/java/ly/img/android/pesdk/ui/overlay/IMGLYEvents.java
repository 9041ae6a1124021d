package ly.img.android.pesdk.ui.overlay;

import androidx.annotation.Keep;

import coreevents.EventBinder;
import eventregistry.ClassRegistry;
import app.blend.OverlayEvent;
import uievents.EventInvoker;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

/**
 * Dispatcher whose event binders are attached to a state provider, and which maps an object to the
 * nearest registered class in its hierarchy.
 */
public class IMGLYEvents extends ImglyEventDispatcher {

    /**
     * Kept so the constructor can still be found reflectively.
     */
    @Keep
    public IMGLYEvents(StateHandler stateHandler) {
        super(stateHandler);
    }

  @Override
  public void bindEvents(StateProvider stateProvider) {
    // the instances are only created for their side effects on the provider
    new EventBinder(stateProvider);
    new OverlayEvent(stateProvider);
      new EventInvoker(stateProvider);
  }

    /**
     * Walks up the class hierarchy of the object until a registered class is found.
     */
    @Override
    protected Class<?> resolveRegisteredClass(Object object) {
        // Returns null if neither the class nor any of its superclasses is registered; the walk
        // stops at Object.
        Class<?> objectClass = object.getClass();
        Class clazz = ClassRegistry.entries.get(objectClass);
        while (clazz == null) {
            objectClass = objectClass.getSuperclass();
            clazz = ClassRegistry.entries.get(objectClass);
            if (objectClass == null || objectClass == Object.class) {
                break;
            }
        }
        return clazz;
    }
}
