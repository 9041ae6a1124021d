/*
 * Marks adjustment operations dirty on the ColorAdjustmentSettings.PREVIEW_DIRTY event. It does so
 * both when the event is dispatched and, through add, when the event was already recorded in tags
 * before the operation was registered. This is the only event handled, synchronously, and the
 * async list is empty.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class PreviewDirtyAdjustmentSync extends AbstractStateList implements $EventCall_ColorAdjustmentSettings_PREVIEW_DIRTY.Synchrony<RoxAdjustOperation> {


    private static final String[] noEvents = new String[0];
    private static final String[] eventNames = new String[]{
            "ColorAdjustmentSettings.PREVIEW_DIRTY",
    };

    @Override
    public void dispatchSynchrony(RoxAdjustOperation instance) {
        // Flagging is the whole reaction; no adjustment values are read here.
        instance.flagAsDirty();
    }

    @Override
    public synchronized void add(Object state) {
        // A failed cast throws before super.add, so an object of the wrong type is never kept.
        RoxAdjustOperation operation = (RoxAdjustOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("ColorAdjustmentSettings.PREVIEW_DIRTY")) {
            operation.flagAsDirty();
        }
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }

}
