/*
 * Marks focus operations dirty whenever focus intensity, mode, position or gradient radius
 * changes. Each of the four events has its own handler, and every handler makes the same
 * flagAsDirty call. add replays any of the four already recorded in tags, so an operation
 * registered late starts out dirty. All four are synchronous events, and the async list is empty.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class FocusSync extends AbstractStateList implements
        $EventCall_FocusSettings_INTENSITY.Synchrony<RoxFocusOperation>,
        $EventCall_FocusSettings_MODE.Synchrony<RoxFocusOperation>,
        $EventCall_FocusSettings_POSITION.Synchrony<RoxFocusOperation>,
        $EventCall_FocusSettings_GRADIENT_RADIUS.Synchrony<RoxFocusOperation> {

    private static final String[] noEvents = new String[0];
    /**
     * Four names, one per implemented Synchrony interface. Keep this list in step with the
     * interfaces and with the checks in add.
     */
    private static final String[] eventNames = new String[]{
            "FocusSettings.INTENSITY",
            "FocusSettings.MODE",
            "FocusSettings.POSITION",
            "FocusSettings.GRADIENT_RADIUS",
    };

    @Override
    public synchronized void add(Object state) {
        // The cast comes ahead of super.add, so a wrong type throws before it is registered.
        RoxFocusOperation operation = (RoxFocusOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("FocusSettings.GRADIENT_RADIUS") ||
                tags.contains("FocusSettings.INTENSITY") ||
                tags.contains("FocusSettings.POSITION") ||
                tags.contains("FocusSettings.MODE")) {
            operation.flagAsDirty();
        }
    }

    @Override
    public void onGradientRadiusSync(RoxFocusOperation instance) {
        // Same reaction as the other three handlers; the radius value is not read here.
        instance.flagAsDirty();
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public void onFocusIntensitySync(RoxFocusOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }

    @Override
    public void onFocusModeSync(RoxFocusOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public void onFocusPositionSync(RoxFocusOperation instance) {
        instance.flagAsDirty();
    }
}
