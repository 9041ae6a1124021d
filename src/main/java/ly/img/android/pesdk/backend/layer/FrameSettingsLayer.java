/*
 * Routes seven events, all synchronous, to FrameLayer instances and reduces them to two actions.
 * invalidateFrame covers aspect, crop-rect translation, opacity and crop rect; reloadFrame covers
 * frame config, scale, export completion and crop rect. Crop rect is the only event that triggers
 * both, with invalidation first. When a layer is added, each action runs at most once on the
 * caller's thread if any of its event names is already in tags.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_DONE;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_OPACITY;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class FrameSettingsLayer extends AbstractStateList
        implements
        $EventCall_FrameSettings_FRAME_CONFIG.Synchrony<FrameLayer>,
        $EventCall_EditorSaveState_EXPORT_DONE.Synchrony<FrameLayer>,
        $EventCall_FrameSettings_FRAME_SCALE.Synchrony<FrameLayer>,
        $EventCall_FrameSettings_FRAME_OPACITY.Synchrony<FrameLayer>,
        $EventCall_TransformSettings_ASPECT.Synchrony<FrameLayer>,
        $EventCall_TransformSettings_CROP_RECT_TRANSLATE.Synchrony<FrameLayer>,
        $EventCall_TransformSettings_CROP_RECT.Synchrony<FrameLayer> {
    private static final String[] synchronyEventNames = new String[]{
            "FrameSettings.FRAME_CONFIG",
            "EditorSaveState.EXPORT_DONE",
            "FrameSettings.FRAME_SCALE",
            "FrameSettings.FRAME_OPACITY",
            "TransformSettings.ASPECT",
            "TransformSettings.CROP_RECT_TRANSLATE",
            "TransformSettings.CROP_RECT"
    };

    /**
     * Empty, so no event reaches this class on the main thread and nothing here posts to it.
     */
    private static final String[] mainThreadEventNames = new String[]{};

    @Override
    public synchronized void add(Object eventCaller) {
        // A non-FrameLayer argument fails the cast with ClassCastException.
        final FrameLayer layer = (FrameLayer) eventCaller;
        super.add(layer);

        // Any of these four tags leads to a single invalidateFrame call, however many of them are
        // present.
        if (tags.contains("TransformSettings.ASPECT")
                || tags.contains("TransformSettings.CROP_RECT")
                || tags.contains("TransformSettings.CROP_RECT_TRANSLATE")
                || tags.contains("FrameSettings.FRAME_OPACITY")) {

            layer.invalidateFrame();
        }

        if (tags.contains("FrameSettings.FRAME_SCALE")
                || tags.contains("FrameSettings.FRAME_CONFIG")
                || tags.contains("TransformSettings.CROP_RECT")
                || tags.contains("EditorSaveState.EXPORT_DONE")) {

            // Reloading runs after invalidation, the same order onCropRectSync uses. For example,
            // tags holding CROP_RECT and FRAME_SCALE still yield one invalidateFrame followed by
            // one reloadFrame.
            layer.reloadFrame();
        }
    }

    @Override
    public String[] getSynchronyEventNames() {
        return synchronyEventNames;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    @Override
    public void onFrameConfigSync(FrameLayer eventCaller) {
        // Frame config, scale and export completion each reload the frame without invalidating it.
        eventCaller.reloadFrame();
    }

    @Override
    public void onExportDone(FrameLayer eventCaller) {
        eventCaller.reloadFrame();
    }

    @Override
    public void onFrameScaleSync(FrameLayer eventCaller) {
        eventCaller.reloadFrame();
    }

    @Override
    public void onFrameOpacitySync(FrameLayer eventCaller) {
        // Opacity, aspect and crop-rect translation only invalidate the frame; they do not reload
        // it.
        eventCaller.invalidateFrame();
    }

    @Override
    public void onAspectSync(FrameLayer eventCaller) {
        eventCaller.invalidateFrame();
    }

    @Override
    public void onCropRectSync(FrameLayer eventCaller) {
        // A crop rect change needs both steps: invalidate first, then reload.
        eventCaller.invalidateFrame();
        eventCaller.reloadFrame();
    }

    @Override
    public void onCropRectTranslateSync(FrameLayer eventCaller) {
        eventCaller.invalidateFrame();
    }
}
