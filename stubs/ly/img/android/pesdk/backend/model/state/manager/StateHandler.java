// Stand-in for img.ly's StateHandler (PESDK runtime, not served): the editor's one instance of each
// state/settings model, created on first request and attached to this handler, and the relay that
// tells registered listeners of every event a model sends. A model asked for by an abstract base
// class (SaveSettings) is the product's model of that kind. Made for an editor (from a settings
// list), it has the SDK's asset modules register their default assets (DefaultAssets).
package ly.img.android.pesdk.backend.model.state.manager;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import ly.img.android.EditorProduct;
import ly.img.android.ToolFeature;

public class StateHandler implements StateProvider {
    private final Context context;
    private final EditorProduct product;
    private final Map<Class<?>, StateObservable<?>> states = new ConcurrentHashMap<>();
    private final List<StateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /** The manager each registered editor widget is joined to (what the SDK's generated map names). */
    private final Map<Object, EventSetManager> widgetManagers = new ConcurrentHashMap<>();
    /** The event list each attached layer is joined to (see LayerEventSync). */
    private final Map<Object, StateChangeListener> layerSyncs = new ConcurrentHashMap<>();
    private static final String[][] WIDGET_MANAGERS = {
            {"ly.img.android.pesdk.ui.widgets.ToolContainer", "ly.img.android.pesdk.ui.widgets.ToolContainerManager"},
            {"ly.img.android.pesdk.ui.widgets.ImgLyTitleBar", "ly.img.android.pesdk.ui.widgets.TitleBarManager"},
            {"ly.img.android.pesdk.ui.widgets.ProgressView", "ly.img.android.pesdk.ui.widgets.ProgressViewManager"},
            {"ly.img.android.pesdk.ui.widgets.buttons.AcceptButton", "ly.img.android.pesdk.ui.widgets.buttons.AcceptButtonManager"},
            {"ly.img.android.pesdk.ui.widgets.buttons.CancelButton", "ly.img.android.pesdk.ui.widgets.buttons.CancelButtonManager"},
            {"com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomExportButton",
                    "com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.ExportButtonStateManager"},
    };

    public StateHandler(Context context) {
        this(context, EditorProduct.PESDK);
    }

    public StateHandler(Context context, EditorProduct product) {
        this.context = context;
        this.product = product;
    }

    public StateHandler(Context context, SettingsList settingsList) {
        this(context, settingsList.getConfig(), settingsList);
    }

    /** Takes over the models the settings list holds. */
    public StateHandler(Context context, EditorProduct product, SettingsList settingsList) {
        this(context, product);
        for (StateObservable<?> state : settingsList.states.values()) {
            states.put(state.getClass(), state);
            state.attachToHandler(this);
        }
        // As the SDK's asset modules do when an editor's handler is made: their default assets.
        ly.img.android.pesdk.assets.DefaultAssets.register(getStateModel(ly.img.android.pesdk.backend.model.state.AssetConfig.class));
    }

    /**
     * The class to create for a requested model class: the class itself, or for an abstract one
     * (SaveSettings) the product's own (PhotoEditorSaveSettings, VideoEditorSaveSettings).
     */
    private Class<?> productClass(Class<?> stateClass) {
        if (!java.lang.reflect.Modifier.isAbstract(stateClass.getModifiers())) return stateClass;
        String prefix = product == EditorProduct.VESDK ? "VideoEditor" : "PhotoEditor";
        try {
            return Class.forName(stateClass.getPackage().getName() + "." + prefix + stateClass.getSimpleName());
        } catch (ClassNotFoundException e) {
            return stateClass;
        }
    }

    /** The class to create for a requested model class: the class itself. */
    public static <T> Class<T> getRealStateClass(EditorProduct product, Class<T> stateClass) {
        return stateClass;
    }

    /** The key a model is kept under: its class. */
    public static <T> Class<T> getStateMapKey(Class<T> stateClass) {
        return stateClass;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public EditorProduct getConfig() {
        return product;
    }

    @Override
    public boolean isAllowed(ToolFeature feature) {
        return product.hasFeature(feature);
    }

    public boolean hasFeature(ToolFeature feature) {
        return product.hasFeature(feature);
    }

    /** The model of that class; the first request creates it and attaches it here. */
    @SuppressWarnings("unchecked")
    public <T extends StateObservable> T getStateModel(Class<T> stateClass) {
        synchronized (states) {
            StateObservable<?> state = states.get(stateClass);
            if (state == null) {
                // a model asked for by its base class is the product's model of that kind
                for (StateObservable<?> held : states.values()) {
                    if (stateClass.isInstance(held)) return (T) held;
                }
            }
            if (state == null) {
                try {
                    state = (StateObservable<?>) productClass(stateClass).newInstance();
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new RuntimeException("Can not create " + stateClass.getName(), e);
                }
                states.put(state.getClass(), state);
                state.attachToHandler(this);
                if (state instanceof Settings) {
                    ((Settings<?>) state).afterAttach();
                }
            }
            return (T) state;
        }
    }

    public <T extends StateObservable> T getStateModel(kotlin.reflect.KClass<T> stateClass) {
        return getStateModel(kotlin.jvm.JvmClassMappingKt.getJavaClass(stateClass));
    }

    public <T extends StateObservable> T getStateByClass(Class<T> stateClass) {
        return getStateModel(stateClass);
    }

    public <T extends StateObservable> T getSettingsModel(Class<T> settingsClass) {
        return getStateModel(settingsClass);
    }

    @Override
    public <StateClass extends Settings<?>> StateClass getSettings(Class<StateClass> settingsClass) {
        return getStateModel(settingsClass);
    }

    public <T extends StateObservable> T getState(Class<T> stateClass) {
        return getStateModel(stateClass);
    }

    public <StateClass extends StateObservable<?>> StateClass getState(KClass<StateClass> classReference) {
        return getStateModel(JvmClassMappingKt.getJavaClass(classReference));
    }

    /** The model whose class has that name, as the given type; null when no such class of that type is there. */
    public <T> T getStateModelByName(String className, Class<T> type) {
        try {
            Class<?> stateClass = Class.forName(className);
            if (!type.isAssignableFrom(stateClass)) return null;
            return type.cast(getStateModel(stateClass.asSubclass(StateObservable.class)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public boolean hasSettings(Class<?> settingsClass) {
        return states.containsKey(settingsClass);
    }

    /**
     * A new settings object of that class (a layer's, say), made by its public constructor that takes
     * the given arguments; it is not held here (a layer list takes it in).
     */
    public <T extends Settings<?>> T createSettings(Class<T> settingsClass, Object... args) {
        for (java.lang.reflect.Constructor<?> constructor : settingsClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length) continue;
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                fits = args[i] == null ? !types[i].isPrimitive() : types[i].isInstance(args[i]);
            }
            if (!fits) continue;
            try {
                return settingsClass.cast(constructor.newInstance(args));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Can not create " + settingsClass.getName(), e);
            }
        }
        throw new RuntimeException("No constructor of " + settingsClass.getName() + " takes " + args.length + " such arguments");
    }

    public boolean hasNamedState(String className) {
        for (Class<?> stateClass : states.keySet()) {
            if (stateClass.getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    void registerState(StateObservable<?> state) {
        if (!states.containsKey(state.getClass())) {
            states.put(state.getClass(), state);
        }
    }

    void unregisterState(StateObservable<?> state) {
        states.remove(state.getClass(), state);
    }

    /** Tells every registered listener of the event. */
    public void triggerEvent(String event) {
        for (StateChangeListener listener : listeners) {
            listener.onStateChangeEvent(event);
        }
    }

    public void registerListener(Object listener) {
        if (listener instanceof StateChangeListener && !listeners.contains(listener)) {
            listeners.add((StateChangeListener) listener);
        }
        EventSetManager manager = widgetManager(listener);
        if (manager != null && widgetManagers.putIfAbsent(listener, manager) == null) {
            manager.attach(this);
            manager.add(listener);
        }
        if (!layerSyncs.containsKey(listener)) {
            LayerEventSync sync = LayerEventSync.create(this, listener);
            if (sync != null && layerSyncs.putIfAbsent(listener, sync) == null) {
                listeners.add(sync);
            }
        }
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
        StateChangeListener sync = layerSyncs.remove(listener);
        if (sync != null) {
            listeners.remove(sync);
        }
        EventSetManager manager = widgetManagers.remove(listener);
        if (manager != null) {
            manager.remove(listener);
            listeners.remove(manager);
        }
    }

    /** A new manager for an editor widget (by its class or a superclass), null for anything else. */
    private static EventSetManager widgetManager(Object widget) {
        for (Class<?> type = widget.getClass(); type != null; type = type.getSuperclass()) {
            for (String[] pair : WIDGET_MANAGERS) {
                if (pair[0].equals(type.getName())) {
                    try {
                        return (EventSetManager) Class.forName(pair[1]).newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Can not create " + pair[1], e);
                    }
                }
            }
        }
        return null;
    }

    public void register(Object listener) {
        registerListener(listener);
    }

    public void unregister(Object listener) {
        unregisterListener(listener);
    }

    /** Binds an editor object (a layer, an operation) to this handler's events. */
    public void attach(Object object) {
        registerListener(object);
    }

    public void detach(Object object) {
        unregisterListener(object);
    }

    /** Thrown when no editor StateHandler can be found in a view's context. */
    public static class StateHandlerNotFoundException extends Exception {
        public StateHandlerNotFoundException(String message) {
            super(message);
        }
    }

    /**
     * The StateHandler of the editor screen a context belongs to: the first context in the
     * wrapper chain that hands one out through a public getStateHandler().
     */
    public static StateHandler findInContext(android.content.Context context) throws StateHandlerNotFoundException {
        android.content.Context current = context;
        while (current != null) {
            try {
                java.lang.reflect.Method getter = current.getClass().getMethod("getStateHandler");
                if (StateHandler.class.isAssignableFrom(getter.getReturnType())) {
                    Object handler = getter.invoke(current);
                    if (handler != null) return (StateHandler) handler;
                }
            } catch (ReflectiveOperationException ignored) {
                // this context holds no StateHandler; look at the one it wraps
            }
            if (current instanceof android.content.ContextWrapper) {
                android.content.Context base = ((android.content.ContextWrapper) current).getBaseContext();
                current = base == current ? null : base;
            } else {
                current = null;
            }
        }
        throw new StateHandlerNotFoundException("No StateHandler in context " + context);
    }

    /** stateHandler[Model::class]: the handler's model of that class. */
    public <T extends StateObservable> T get(KClass<T> stateClass) {
        return getStateModel(stateClass);
    }
}
