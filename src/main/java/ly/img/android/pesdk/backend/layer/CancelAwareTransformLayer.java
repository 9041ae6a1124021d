/*
 * Routes two EditorShowState events to BrushPaintLayer instances. A cancelled layer event is
 * handled synchronously, and a transformation change is handled on the main thread. When a layer
 * is added, it is caught up for each of these events whose name is already in tags, using the same
 * calls the handlers make.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_EditorShowState_CANCELED_LAYER_EVENT;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class CancelAwareTransformLayer extends AbstractStateList
        implements $EventCall_EditorShowState_TRANSFORMATION.MainThread<BrushPaintLayer>,
        $EventCall_EditorShowState_CANCELED_LAYER_EVENT.Synchrony<BrushPaintLayer> {

    private static final String[] synchronyEventNames = new String[]{
            "EditorShowState.CANCELED_LAYER_EVENT"
    };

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
        // A non-BrushPaintLayer argument fails the cast with ClassCastException.
        final BrushPaintLayer layer = (BrushPaintLayer) eventCaller;
        super.add(layer);

        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            // Posted rather than called directly, because transformation is a main-thread event.
            // The state is read when the task runs, not when add is called.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.onWorldTransformationChanged(CancelAwareTransformLayer.this.getState(EditorShowState.class));
                }
            });
        }

        if (tags.contains("EditorShowState.CANCELED_LAYER_EVENT")) {
            // The cancellation is replayed immediately on the caller's thread.
            layer.cancelLayerEvent();
        }
    }

    @Override
    public void onCanceledLayerEvent(BrushPaintLayer eventCaller) {
        eventCaller.cancelLayerEvent();
    }

    @Override
    public void mainTransformation(BrushPaintLayer eventCaller) {
        // Each delivery fetches the current EditorShowState and hands it to the layer.
        EditorShowState showState = getState(EditorShowState.class);
        eventCaller.onWorldTransformationChanged(showState);
    }
}
