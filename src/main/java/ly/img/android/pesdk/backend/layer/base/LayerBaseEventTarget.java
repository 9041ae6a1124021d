/*
 * Sends the EditorShowState TRANSFORMATION event to registered BaseLayers synchronously. That
 * event is listed among the synchronous names, and the main-thread list is empty. When a layer is
 * added while the event is already tracked, add calls updateFromShowState at once on the caller's
 * thread, inside the synchronized add. The new layer therefore holds the current transformation
 * before add returns.
 */
package ly.img.android.pesdk.backend.layer.base;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

/**
 * Passes the {@link EditorShowState} transformation to {@link BaseLayer}s synchronously.
 * If the transformation event is tracked, a newly added layer receives the current
 * transformation right away.
 */
@Deprecated
public class LayerBaseEventTarget extends AbstractStateList implements $EventCall_EditorShowState_TRANSFORMATION.Synchrony<BaseLayer> {

    private static final String[] transformationKeys = new String[]{
            "EditorShowState.TRANSFORMATION",
    };

    private static final String[] emptyKeys = new String[0];

    @Override
    public synchronized void add(Object object) {
        // A non-BaseLayer argument fails here with ClassCastException before super.add runs, so
        // nothing is stored.
        final BaseLayer layer = (BaseLayer) object;
        super.add(layer);
        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            layer.updateFromShowState(getState(EditorShowState.class));
        }
    }

    @Override
    public void syncTransformation(BaseLayer targetState) {
        // Runs on the thread that delivers the event, not switched to the main thread.
        targetState.updateFromShowState(getState(EditorShowState.class));
    }

    @Override
    public String[] getMainThreadEventNames() {
        return emptyKeys;
    }

    @Override
    public String[] getSynchronyEventNames() {
        return transformationKeys;
    }
}
