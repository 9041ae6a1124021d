/*
 * Marks filter operations dirty when the filter choice or its intensity changes, through
 * syncFilter and onIntensityChangedSync. It does the same in add when either event name is already
 * among the recorded tags. Both events are handled synchronously and none asynchronously.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class FilterSync extends AbstractStateList implements $EventCall_FilterSettings_INTENSITY.Synchrony<RoxFilterOperation>, $EventCall_FilterSettings_FILTER.Synchrony<RoxFilterOperation> {


    private static final String[] noEvents = new String[0];
    /**
     * One entry per implemented Synchrony interface, returned unchanged by getSynchronyEventNames.
     */
    private static final String[] eventNames = new String[]{
            "FilterSettings.INTENSITY",
            "FilterSettings.FILTER",
    };

    @Override
    public synchronized void add(Object state) {
        RoxFilterOperation operation = (RoxFilterOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("FilterSettings.FILTER") || tags.contains("FilterSettings.INTENSITY")) {
            operation.flagAsDirty();
        }
    }


    @Override
    public void syncFilter(RoxFilterOperation instance) {
        // Only flags the operation; the chosen filter is not read here.
        instance.flagAsDirty();
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public void onIntensityChangedSync(RoxFilterOperation instance) {
        instance.flagAsDirty();
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }
}
