/*
 * Bridges a StateHandler's events to listening objects: attach registers the manager, and add and
 * remove keep the target list. onStateChangeEvent drops events outside getEventNames and
 * getStickyEvents, records the rest in tags and dispatches them to each target. Dispatch matches
 * the manager's own interfaces by binary name and invokes their single method with the target.
 * getState reads the handler stored by attach.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Holds the objects (views, panels) that listen to a set of state events and calls them when one of
 * the events is sent. For an event "Model.NAME" the manager's own callback of the
 * ly.img.android.events.$EventCall_Model_NAME.Synchrony interface runs at once, the one of its
 * $EventCall_Model_NAME.MainThread interface on the main thread, once per listening object.
 * {@link #tags} holds the names of the events sent since the manager was attached, so add() can
 * bring a listener that comes late up to date; the events of {@link #getStickyEvents()} are replayed
 * to it here.
 */
public abstract class EventSetManager implements StateChangeListener {
    private static final String EVENT_CALL_PREFIX = "ly.img.android.events.$EventCall_";

    /**
     * A copy-on-write list: onStateChangeEvent iterates a snapshot without the monitor while add
     * and remove change it, so a target added mid-loop misses that event.
     */
    private final List<Object> targets = new CopyOnWriteArrayList<>();
    /**
     * Only grows, so an event recorded here stays replayable to every later add.
     */
    protected final HashSet<String> tags = new HashSet<>();
    private StateHandler stateHandler;

    /** Events that a newly added listener is told of again if they were already sent. */
    public abstract String[] getStickyEvents();

    /** Events this manager listens to. */
    public abstract String[] getEventNames();

    /** Starts listening to the events of the handler's models. */
    public void attach(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
        stateHandler.registerListener(this);
    }

    /**
     * The target joins the list before its sticky replay. Adding the same target twice stores it
     * twice, so it then gets every event twice.
     */
    public synchronized void add(Object target) {
        targets.add(target);
        for (String event : getStickyEvents()) {
            if (tags.contains(event)) {
                dispatch(event, target);
            }
        }
    }

    public synchronized boolean remove(Object target) {
        return targets.remove(target);
    }

    /**
     * Throws NullPointerException if called before attach, since stateHandler is still null.
     */
    public <T extends StateObservable> T getState(Class<T> stateClass) {
        return stateHandler.getStateModel(stateClass);
    }

    @Override
    public void onStateChangeEvent(String event) {
        if (!Arrays.asList(getEventNames()).contains(event)
                && !Arrays.asList(getStickyEvents()).contains(event)) {
            return;
        }
        synchronized (this) {
            tags.add(event);
        }
        for (Object target : targets) {
            dispatch(event, target);
        }
    }

    /** Calls this manager's callbacks of the event for one listening object. */
    private void dispatch(String event, final Object target) {
        // Example: "TransformSettings.ASPECT" becomes EVENT_CALL_PREFIX plus
        // "TransformSettings_ASPECT", which is compared with interface names ending in
        // "$Synchrony" or "$MainThread".
        String callName = EVENT_CALL_PREFIX + event.replace('.', '_');
        for (Class<?> type : implementedInterfaces()) {
            // Synchrony callbacks run on the sending thread before dispatch returns. A manager
            // implementing neither form for the event calls nothing.
            if (type.getName().equals(callName + "$Synchrony")) {
                invoke(type, target);
            } else if (type.getName().equals(callName + "$MainThread")) {
                final Class<?> callback = type;
                ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                    @Override
                    public void run() {
                        invoke(callback, target);
                    }
                });
            }
        }
    }

    private List<Class<?>> implementedInterfaces() {
        List<Class<?>> interfaces = new ArrayList<>();
        // Collects only the interfaces each class declares directly. One inherited through another
        // interface is not seen, so the callback interface must be named on the manager class or a
        // superclass.
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            interfaces.addAll(Arrays.asList(type.getInterfaces()));
        }
        return interfaces;
    }

    /** Runs the one method of a callback interface on this manager with the listening object. */
    private void invoke(Class<?> callback, Object target) {
        // Relies on each callback interface declaring exactly one method, since getDeclaredMethods
        // has no fixed order.
        Method method = callback.getDeclaredMethods()[0];
        try {
            method.invoke(this, target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // Rethrows the callback's own exception wrapped in a RuntimeException. On the
            // main-thread path it is thrown inside the posted task.
            throw new RuntimeException(e.getCause());
        }
    }
}
