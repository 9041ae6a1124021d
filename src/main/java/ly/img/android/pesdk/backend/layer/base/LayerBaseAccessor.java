/*
 * Sends the EditorShowState TRANSFORMATION event to registered RenderLayers on the main thread
 * only. That event is listed among the main-thread names, and the synchronous list is empty.
 * mainTransformation passes the current show state to the layer's onWorldTransformationChanged.
 * When a layer is added while the event is already tracked, add posts the same call to the main
 * thread, so the new layer still gets the current transformation.
 */
package ly.img.android.pesdk.backend.layer.base;

import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Passes the {@link EditorShowState} transformation to {@link RenderLayer}s on the main thread.
 * If the transformation event is tracked, a newly added layer receives the current
 * transformation right away.
 */
@Deprecated
@SuppressWarnings("WeakerAccess")
public class LayerBaseAccessor extends AbstractStateList implements $EventCall_EditorShowState_TRANSFORMATION.MainThread<RenderLayer> {

    private static final String[] emptyKeys = new String[0];
    private static final String[] transformationKeys = new String[]{
            "EditorShowState.TRANSFORMATION",
    };

    @Override
    public synchronized void add(final Object object) {
        // A non-RenderLayer argument fails here with ClassCastException before super.add runs, so
        // nothing is stored.
        final RenderLayer layer = (RenderLayer) object;
        super.add(layer);
        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            // The catch-up call is handed to the main thread and may run after add returns and the
            // lock is released.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.onWorldTransformationChanged(LayerBaseAccessor.this.getState(EditorShowState.class));
                }
            });
        }
    }

    @Override
    public void mainTransformation(RenderLayer layer) {
        layer.onWorldTransformationChanged(getState(EditorShowState.class));
    }

    @Override
    public String[] getSynchronyEventNames() {
        // An empty array means this list takes no synchronous events.
        return emptyKeys;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return transformationKeys;
    }
}
