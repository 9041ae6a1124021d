package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_ColorPipetteState_COLOR;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Forwards the subscribed state events to the {@link ColorOptionToolPanel}.
 */
@Deprecated
public class ColorOptionToolPanelEvents extends AbstractStateList
        implements
        $EventCall_ColorPipetteState_COLOR.MainThread<ColorOptionToolPanel> {
    /**
     * Empty, so there are no synchronous events; the pipette colour arrives on the main thread.
     */
    private static final String[] NO_EVENTS = {
    };
    private static final String[] PIPETTE_EVENTS = {
            "ColorPipetteState.COLOR",
    };

    @Override
    public synchronized void add(Object o) {
        final ColorOptionToolPanel panel = (ColorOptionToolPanel) o;
        super.add(panel);

        // Pulls the current pipette colour into the panel once on registration, if that event is
        // subscribed.
        if (tags.contains("ColorPipetteState.COLOR")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.setPipetteColor();
                }
            });
        }
    }

    @Override
    public String[] getMainThreadEventNames() {
        return PIPETTE_EVENTS;
    }

    @Override
    public String[] getSynchronyEventNames() {
        return NO_EVENTS;
    }

    @Override
    public void onColorPicked(ColorOptionToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.setPipetteColor();
    }

}
