/*
 * Routes five events to FocusLayer instances. Transformation, focus position and gradient radius
 * are handled synchronously, while intensity and mode are handled on the main thread. Position and
 * radius share one effect, onFocusGeometryChanged. When a layer is added, it gets a catch-up call
 * for each event whose name is already in tags: synchronous ones run at once on the caller's
 * thread, and main-thread ones are posted through ThreadUtils.runOnMainThread.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class FocusSettingsLayer extends AbstractStateList
        implements
        $EventCall_FocusSettings_INTENSITY.MainThread<FocusLayer>,
        $EventCall_EditorShowState_TRANSFORMATION.Synchrony<FocusLayer>,
        $EventCall_FocusSettings_POSITION.Synchrony<FocusLayer>,
        $EventCall_FocusSettings_MODE.MainThread<FocusLayer>,
        $EventCall_FocusSettings_GRADIENT_RADIUS.Synchrony<FocusLayer> {

    /**
     * These names match the three Synchrony interfaces implemented above, and the next array
     * matches the two MainThread ones.
     */
    private static final String[] synchronyEventNames = new String[]{
            "EditorShowState.TRANSFORMATION",
            "FocusSettings.POSITION",
            "FocusSettings.GRADIENT_RADIUS"
    };

    private static final String[] mainThreadEventNames = new String[]{
            "FocusSettings.INTENSITY",
            "FocusSettings.MODE"
    };

    @Override
    public String[] getSynchronyEventNames() {
        return synchronyEventNames;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    @Override
    public synchronized void add(Object eventCaller) {
        // Anything but a FocusLayer fails the cast with ClassCastException.
        final FocusLayer layer = (FocusLayer) eventCaller;
        super.add(layer);

        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            // The show state is applied first and synchronously, before any geometry catch-up in
            // this method.
            layer.onShowStateChanged(getState(EditorShowState.class));
        }

        if (tags.contains("FocusSettings.MODE")) {
            // The mode change is queued for the main thread, like its regular handler.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.onModeChanged();
                }
            });
        }

        // Either tag triggers a geometry update, and having both still calls
        // onFocusGeometryChanged only once.
        if (tags.contains("FocusSettings.GRADIENT_RADIUS") || tags.contains("FocusSettings.POSITION")) {
            layer.onFocusGeometryChanged();
        }

        if (tags.contains("FocusSettings.INTENSITY")) {
            // Intensity is posted separately from mode, so the two become separate main-thread
            // tasks.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.onIntensityChanged();
                }
            });
        }
    }

    @Override
    public void syncTransformation(FocusLayer eventCaller) {
        // Reads the current EditorShowState at delivery time and passes it on.
        EditorShowState showState = getState(EditorShowState.class);
        eventCaller.onShowStateChanged(showState);
    }

    @Override
    public void onFocusPositionSync(FocusLayer eventCaller) {
        // Position changes and gradient-radius changes both end in onFocusGeometryChanged.
        eventCaller.onFocusGeometryChanged();
    }

    @Override
    public void onFocusModeMainThread(FocusLayer eventCaller) {
        eventCaller.onModeChanged();
    }

    @Override
    public void onGradientRadiusSync(FocusLayer eventCaller) {
        eventCaller.onFocusGeometryChanged();
    }

    @Override
    public void onFocusIntensityMainThread(FocusLayer eventCaller) {
        // Runs on the main thread for each intensity event.
        eventCaller.onIntensityChanged();
    }
}
