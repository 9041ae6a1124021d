// Stand-in for the editor SDK's generated layer-to-accessor table (and panel-to-event-list table) (what its annotation processor
// writes next to $EventAccessorMap, not served): joins an editor layer that the state handler attaches
// to the event list (the project's AbstractStateList subclass) that serves it, and hands that list
// the events it names, as the SDK's generated dispatcher does: on the sending thread for its
// synchronous events, on the main thread for its main-thread events, through the list's own
// $EventCall_* callbacks. Events seen before a layer joins are kept as the list's tags.
package ly.img.android.pesdk.backend.model.state.manager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ly.img.android.pesdk.utils.ThreadUtils;

final class LayerEventSync implements StateChangeListener {
    private static final String EVENT_CALL_PREFIX = "ly.img.android.events.$EventCall_";
    /** Layer class -> the event list that serves it. */
    private static final String[][] LAYER_SYNCS = {
            {"ly.img.android.pesdk.backend.layer.BrushPaintLayer", "ly.img.android.pesdk.backend.layer.CancelAwareTransformLayer"},
            {"ly.img.android.pesdk.backend.layer.FocusLayer", "ly.img.android.pesdk.backend.layer.FocusSettingsLayer"},
            {"ly.img.android.pesdk.backend.layer.OverlayLayer", "ly.img.android.pesdk.backend.layer.OverlaySettingsLayer"},
            {"ly.img.android.pesdk.backend.layer.FrameLayer", "ly.img.android.pesdk.backend.layer.FrameSettingsLayer"},
            {"ly.img.android.pesdk.backend.layer.ImageStickerLayer", "ly.img.android.pesdk.backend.layer.TransformNotifyLayer"},
            {"ly.img.android.pesdk.backend.layer.TextDesignLayer", "ly.img.android.pesdk.backend.layer.HorizontalFlipLayer"},
            {"ly.img.android.pesdk.backend.layer.TextRenderer", "ly.img.android.pesdk.backend.layer.WorldTransformNotifyLayer"},
            {"ly.img.android.pesdk.ui.panels.AdjustmentToolPanel", "ly.img.android.pesdk.ui.panels.AdjustmentToolPanelEvents"},
            {"ly.img.android.pesdk.ui.panels.MenuToolPanel", "ly.img.android.pesdk.ui.panels.MenuToolPanelEvents"},
            {"ly.img.android.pesdk.ui.panels.VideoTrimToolPanel", "ly.img.android.pesdk.ui.panels.VideoTrimToolPanelEvents"},
            {"ly.img.android.pesdk.ui.activity.EditorActivity", "ly.img.android.pesdk.ui.activity.EditorEventHandler"},
    };

    private final AbstractStateList list;
    private final HashSet<String> tags = new HashSet<>();

    private LayerEventSync(StateHandler handler, AbstractStateList list, Object layer) {
        this.list = list;
        list.attach(handler, tags);
        list.add(layer);
    }

    /** The sync for a layer (by its class or a superclass), null for anything else. */
    static LayerEventSync create(StateHandler handler, Object layer) {
        for (Class<?> type = layer.getClass(); type != null; type = type.getSuperclass()) {
            for (String[] pair : LAYER_SYNCS) {
                if (pair[0].equals(type.getName())) {
                    try {
                        AbstractStateList list = (AbstractStateList) Class.forName(pair[1]).newInstance();
                        return new LayerEventSync(handler, list, layer);
                    } catch (ClassNotFoundException e) {
                        return null;
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Can not create " + pair[1], e);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onStateChangeEvent(String event) {
        boolean sync = Arrays.asList(list.getSynchronyEventNames()).contains(event);
        boolean main = Arrays.asList(list.getMainThreadEventNames()).contains(event);
        if (!sync && !main) {
            return;
        }
        synchronized (tags) {
            tags.add(event);
        }
        String callName = EVENT_CALL_PREFIX + event.replace('.', '_');
        for (Class<?> type : interfaces()) {
            if (sync && type.getName().equals(callName + "$Synchrony")) {
                invoke(type);
            } else if (main && type.getName().equals(callName + "$MainThread")) {
                final Class<?> callback = type;
                ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                    @Override
                    public void run() {
                        invoke(callback);
                    }
                });
            }
        }
    }

    private List<Class<?>> interfaces() {
        List<Class<?>> interfaces = new ArrayList<>();
        for (Class<?> type = list.getClass(); type != null; type = type.getSuperclass()) {
            interfaces.addAll(Arrays.asList(type.getInterfaces()));
        }
        return interfaces;
    }

    private void invoke(Class<?> callback) {
        Method method = callback.getDeclaredMethods()[0];
        Object item;
        for (int i = 0; (item = list.get(i)) != null; i++) {
            try {
                method.invoke(list, item);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
