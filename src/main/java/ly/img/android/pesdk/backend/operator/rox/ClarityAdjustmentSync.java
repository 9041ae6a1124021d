/*
 * Keeps clarity operations in step with the ColorAdjustmentSettings.CLARITY event by marking them
 * dirty, both when the event is dispatched and when add finds it already recorded for a newly
 * added operation. getSynchronyEventNames reports that one event, and getAsyncEventNames reports
 * none.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class ClarityAdjustmentSync extends AbstractStateList implements $EventCall_ColorAdjustmentSettings_CLARITY.Synchrony<RoxClarityOperation> {


    /**
     * Shared empty array returned as the async event list, so no event is handled asynchronously
     * here.
     */
    private static final String[] noEvents = new String[0];
    private static final String[] eventNames = new String[]{
            "ColorAdjustmentSettings.CLARITY",
    };

    @Override
    public void dispatchSynchrony(RoxClarityOperation instance) {
        // Marking dirty is the whole reaction; the clarity value itself is not read here.
        instance.flagAsDirty();
    }

    @Override
    public synchronized void add(Object state) {
        // The cast comes before super.add, so an object of another type throws ClassCastException
        // and is never registered.
        RoxClarityOperation operation = (RoxClarityOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("ColorAdjustmentSettings.CLARITY")) {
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
