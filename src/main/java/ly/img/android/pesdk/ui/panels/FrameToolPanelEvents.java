/*
 * Forwards TransformSettings.ASPECT to a FrameToolPanel synchronously, passing the
 * TransformSettings model to onAspectChanged. The same call is made once in add when the inherited
 * tags contain that event. No events are delivered on the main thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

/**
 * Forwards the subscribed state events to the {@link FrameToolPanel}.
 */
@Deprecated
public class FrameToolPanelEvents extends AbstractStateList
        implements
        $EventCall_TransformSettings_ASPECT.Synchrony<FrameToolPanel> {
    private static final String[] TRANSFORM_EVENTS = {
            "TransformSettings.ASPECT",
    };
    private static final String[] NO_EVENTS = {
    };

    @Override
    public synchronized void add(Object o) {
        final FrameToolPanel panel = (FrameToolPanel) o;
        super.add(panel);

        // Called directly on the thread running add, matching the synchronous delivery of ASPECT.
        if (tags.contains("TransformSettings.ASPECT")) {
            panel.onAspectChanged((getStateModel(TransformSettings.class)));
        }
    }

    @Override
    public String[] getMainThreadEventNames() {
        return NO_EVENTS;
    }

    @Override
    public String[] getSynchronyEventNames() {
        return TRANSFORM_EVENTS;
    }

    @Override
    public void dispatchSynchronous(FrameToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onAspectChanged((getStateModel(TransformSettings.class)));
    }

}
