package ly.img.android.pesdk.ui;

import androidx.annotation.Keep;

import invoker.EventInvoker;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

import ly.img.android.pesdk.ui.events.$EventAccessorMap;

public class IMGLYEvents extends ImglyEventDispatcher {

    @Keep
    public IMGLYEvents(StateHandler handler) {
        super(handler);
    }


    @Override
    public void createEventInvoker(StateProvider listener) {
        // The created invoker is not kept here.
        new EventInvoker(listener);
    }

    /**
     * Walks up the class hierarchy of the given object until a mapped class is found.
     *
     * @param val is the object you want to get the mapped class
     * @return the mapped class, or null if none was found
     */
    @Override
    protected Class<?> getMappedClass(Object val) {
        // The class itself is checked first. Then each superclass is checked, up to and including
        // Object.
        Class<?> cls = val.getClass();
        Class<?> mappedCls = $EventAccessorMap.map.get(cls);
        while (mappedCls == null) {
            cls = cls.getSuperclass();
            mappedCls = $EventAccessorMap.map.get(cls);
            if (cls == null || cls == Object.class) {
                break;
            }
        }
        // This is null when neither the class nor any of its superclasses is in $EventAccessorMap.
        return mappedCls;
    }

}
