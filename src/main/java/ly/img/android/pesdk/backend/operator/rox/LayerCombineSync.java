/*
 * Marks the layer combine operation dirty on any of five synchronous events: layer list changes,
 * history creation, layer list preview dirtiness, transformation changes and canvas mode changes.
 * Every handler calls only flagAsDirty. add applies the same reaction when any of the five names
 * is already in tags, so an operation added after such an event is not left clean. No events are
 * handled asynchronously.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_TransformSettings_TRANSFORMATION;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class LayerCombineSync extends AbstractStateList implements
        $EventCall_LayerListSettings_LAYER_LIST.Synchrony<RoxLayerCombineOperation>,
        $EventCall_HistoryState_HISTORY_CREATED.Synchrony<RoxLayerCombineOperation>,
        $EventCall_LayerListSettings_PREVIEW_DIRTY.Synchrony<RoxLayerCombineOperation>,
        $EventCall_TransformSettings_TRANSFORMATION.Synchrony<RoxLayerCombineOperation>,
        $EventCall_EditorShowState_CANVAS_MODE.Synchrony<RoxLayerCombineOperation> {
    private static final String[] noEvents = new String[0];
    /**
     * Five names, one per implemented Synchrony interface, handed out unchanged by
     * getSynchronyEventNames. Keep this list, the interfaces and the checks in add in step.
     */
    private static final String[] eventNames = new String[]{
            "LayerListSettings.LAYER_LIST",
            "HistoryState.HISTORY_CREATED",
            "LayerListSettings.PREVIEW_DIRTY",
            "TransformSettings.TRANSFORMATION",
            "EditorShowState.CANVAS_MODE",
    };

    @Override
    public synchronized void add(Object state) {
        // Casting first means an object of another type throws before super.add registers it.
        RoxLayerCombineOperation operation = (RoxLayerCombineOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("EditorShowState.CANVAS_MODE") ||
                tags.contains("HistoryState.HISTORY_CREATED") ||
                tags.contains("LayerListSettings.LAYER_LIST") ||
                tags.contains("LayerListSettings.PREVIEW_DIRTY") ||
                tags.contains("TransformSettings.TRANSFORMATION")) {
            operation.flagAsDirty();
        }
    }

    @Override
    public void onCanvasModeChanged(RoxLayerCombineOperation instance) {
        // Only marks the operation dirty; the canvas mode value is not read.
        instance.flagAsDirty();
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public void onHistoryCreatedSync(RoxLayerCombineOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public void onLayerList(RoxLayerCombineOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public void onPreviewDirty(RoxLayerCombineOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }

    @Override
    public void dispatchTransformationSynchronously(RoxLayerCombineOperation instance) {
        // Same single reaction as the other handlers, here for the transformation event.
        instance.flagAsDirty();
    }


}
