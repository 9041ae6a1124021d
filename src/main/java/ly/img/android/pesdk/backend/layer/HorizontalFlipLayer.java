/*
 * Routes two events to TextDesignLayer instances. A horizontal-flip change is handled
 * synchronously by handing the layer the current TransformSettings. A show-state transformation is
 * handled on the main thread by passing the current EditorShowState. When a layer is added, each
 * event already named in tags is replayed for it with the same call.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class HorizontalFlipLayer extends AbstractStateList
        implements $EventCall_EditorShowState_TRANSFORMATION.MainThread<TextDesignLayer>,
        $EventCall_TransformSettings_HORIZONTAL_FLIP.Synchrony<TextDesignLayer> {

    private static final String[] synchronyEventNames = new String[]{
            "TransformSettings.HORIZONTAL_FLIP"
    };

    private static final String[] mainThreadEventNames = new String[]{
            "EditorShowState.TRANSFORMATION"
    };

    public HorizontalFlipLayer() {
        // Only runs the base constructor; there is no extra setup.
        super();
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
    public synchronized void add(Object eventCaller) {
        // Anything but a TextDesignLayer fails the cast with ClassCastException.
        final TextDesignLayer layer = (TextDesignLayer) eventCaller;
        super.add(layer);

        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            // Posted to the main thread, so getState is evaluated when the task runs.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.onWorldTransformationChanged(HorizontalFlipLayer.this.getState(EditorShowState.class));
                }
            });
        }

        if (tags.contains("TransformSettings.HORIZONTAL_FLIP")) {
            // The flip catch-up happens immediately, on the caller's thread.
            layer.setTransformSettings(getState(TransformSettings.class));
        }
    }

    @Override
    public void onHorizontalFlipSync(TextDesignLayer eventCaller) {
        // The layer receives the whole TransformSettings state, not only the flip flag.
        TransformSettings transformState = getState(TransformSettings.class);
        eventCaller.setTransformSettings(transformState);
    }

    @Override
    public void mainTransformation(TextDesignLayer eventCaller) {
        EditorShowState showState = getState(EditorShowState.class);
        eventCaller.onWorldTransformationChanged(showState);
    }
}
