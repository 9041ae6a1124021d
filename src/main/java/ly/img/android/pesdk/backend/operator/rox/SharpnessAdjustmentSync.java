/*
 * Marks sharpness operations dirty on the ColorAdjustmentSettings.SHARPNESS event, in
 * dispatchSynchrony when it fires and in add when it is already among the recorded tags. That is
 * the only synchronous event, and the async list is empty.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHARPNESS;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class SharpnessAdjustmentSync extends AbstractStateList implements $EventCall_ColorAdjustmentSettings_SHARPNESS.Synchrony<RoxSharpnessOperation> {


    private static final String[] noEvents = new String[0];
    private static final String[] eventNames = new String[]{
            "ColorAdjustmentSettings.SHARPNESS",
    };

    @Override
    public void dispatchSynchrony(RoxSharpnessOperation instance) {
        // Only flags the operation; the sharpness value is not read here.
        instance.flagAsDirty();
    }

    @Override
    public synchronized void add(Object state) {
        // Casting ahead of super.add makes a wrong type fail before it is registered.
        RoxSharpnessOperation operation = (RoxSharpnessOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("ColorAdjustmentSettings.SHARPNESS")) {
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
