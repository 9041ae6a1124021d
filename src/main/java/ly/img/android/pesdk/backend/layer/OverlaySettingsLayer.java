/*
 * Routes five events, all synchronous, to OverlayLayer instances and maps them to two calls.
 * Intensity and blend mode re-render the overlay, while backdrop changes, a reverted state and
 * export completion invalidate the layer's bitmap. When a layer is added, each call runs at most
 * once on the caller's thread if any of its event names is already in tags.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_DONE;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class OverlaySettingsLayer extends AbstractStateList
        implements
        $EventCall_OverlaySettings_INTENSITY.Synchrony<OverlayLayer>,
        $EventCall_OverlaySettings_BLEND_MODE.Synchrony<OverlayLayer>,
        $EventCall_OverlaySettings_BACKDROP.Synchrony<OverlayLayer>,
        $EventCall_EditorSaveState_EXPORT_DONE.Synchrony<OverlayLayer>,
        $EventCall_OverlaySettings_STATE_REVERTED.Synchrony<OverlayLayer> {

    private static final String[] synchronyEventNames = new String[]{
            "OverlaySettings.INTENSITY",
            "OverlaySettings.BLEND_MODE",
            "OverlaySettings.BACKDROP",
            "EditorSaveState.EXPORT_DONE",
            "OverlaySettings.STATE_REVERTED"
    };

    /**
     * Empty: no overlay event is handled on the main thread.
     */
    private static final String[] mainThreadEventNames = new String[]{};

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
        // A non-OverlayLayer argument fails the cast with ClassCastException.
        final OverlayLayer layer = (OverlayLayer) eventCaller;
        super.add(layer);

        // Having both tags still renders only once.
        if (tags.contains("OverlaySettings.INTENSITY")
                || tags.contains("OverlaySettings.BLEND_MODE")) {
            layer.renderOverlay();
        }

        // Runs after the render step, so with both groups present the layer first renders and then
        // invalidates its bitmap.
        if (tags.contains("OverlaySettings.STATE_REVERTED")
                || tags.contains("OverlaySettings.BACKDROP")
                || tags.contains("EditorSaveState.EXPORT_DONE")) {
            layer.invalidateBitmap();
        }


    }

    @Override
    public void handleOverlaySettingsStateReverted(OverlayLayer eventCaller) {
        // Reverting, backdrop changes and export completion all just invalidate the bitmap.
        eventCaller.invalidateBitmap();
    }

    @Override
    public void handleOverlaySettingsIntensity(OverlayLayer eventCaller) {
        // Intensity and blend mode share the same render call.
        eventCaller.renderOverlay();
    }

    @Override
    public void handleOverlaySettingsBlendMode(OverlayLayer eventCaller) {
        eventCaller.renderOverlay();
    }

    @Override
    public void handleOverlaySettingsBackdrop(OverlayLayer eventCaller) {
        eventCaller.invalidateBitmap();
    }

    @Override
    public void onExportDone(OverlayLayer eventCaller) {
        eventCaller.invalidateBitmap();
    }
}
