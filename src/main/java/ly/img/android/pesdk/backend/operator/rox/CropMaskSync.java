/*
 * Marks crop mask operations dirty when an export starts or the transform aspect changes. Live
 * events arrive through handleExportStart and handleAspect, and add covers operations that
 * register after either event was already recorded. Both events are synchronous, and the async
 * list is empty.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class CropMaskSync extends AbstractStateList implements $EventCall_ProgressState_EXPORT_START.Synchrony<RoxCropMaskOperation>, $EventCall_TransformSettings_ASPECT.Synchrony<RoxCropMaskOperation> {
    private static final String[] noEvents = new String[0];
    /**
     * Reported by getSynchronyEventNames, with one entry for each Synchrony interface this class
     * implements.
     */
    private static final String[] eventNames = new String[]{
            "ProgressState.EXPORT_START",
            "TransformSettings.ASPECT",
    };

    @Override
    public void handleExportStart(RoxCropMaskOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public synchronized void add(Object state) {
        // Casting before super.add means an object of the wrong type fails before it is stored.
        RoxCropMaskOperation operation = (RoxCropMaskOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("TransformSettings.ASPECT") || tags.contains("ProgressState.EXPORT_START")) {
            operation.flagAsDirty();
        }
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public void handleAspect(RoxCropMaskOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }

}
