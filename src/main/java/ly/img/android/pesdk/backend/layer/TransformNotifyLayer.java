/*
 * Forwards the show-state transformation event to ImageStickerLayer instances on the main thread,
 * passing the current EditorShowState. It handles no synchronous events. When a layer is added and
 * the event's name is already in tags, the same update is posted for it right away, so the layer
 * starts from the current transformation.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class TransformNotifyLayer extends AbstractStateList
        implements $EventCall_EditorShowState_TRANSFORMATION.MainThread<ImageStickerLayer> {

    private static final String[] synchronyEventNames = new String[]{};

    private static final String[] mainThreadEventNames = new String[]{
            "EditorShowState.TRANSFORMATION"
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
        // Any other type fails the cast with ClassCastException.
        final ImageStickerLayer layer = (ImageStickerLayer) eventCaller;
        super.add(layer);

        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            // The state is read inside the posted task, so the layer gets whatever EditorShowState
            // holds when the task runs.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.onWorldTransformationChanged(TransformNotifyLayer.this.getState(EditorShowState.class));
                }
            });
        }
    }

    @Override
    public void mainTransformation(ImageStickerLayer eventCaller) {
        // Called on the main thread for each transformation event, and fetches the state again
        // each time.
        EditorShowState showState = getState(EditorShowState.class);
        eventCaller.onWorldTransformationChanged(showState);
    }
}
