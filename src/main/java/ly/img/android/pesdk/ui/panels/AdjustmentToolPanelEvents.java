/*
 * Relays undo, redo, history-creation and color-adjustment-revert events to an
 * AdjustmentToolPanel, all on the main thread. The three history events refresh the panel's toggle
 * states from the current HistoryState model, and a revert re-applies the seek mode. When a panel
 * is added, add checks the inherited tags set for each of these event names and posts the same
 * calls once, so the panel starts in step with the state. No event is delivered synchronously.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Forwards the subscribed state events to the {@link AdjustmentToolPanel}.
 */
@Deprecated
public class AdjustmentToolPanelEvents extends AbstractStateList
        implements
        $EventCall_HistoryState_UNDO.MainThread<AdjustmentToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<AdjustmentToolPanel>,
        $EventCall_ColorAdjustmentSettings_STATE_REVERTED.MainThread<AdjustmentToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<AdjustmentToolPanel> {
    /**
     * Returned as the synchronous event list, so nothing reaches this panel on the posting thread.
     */
    private static final String[] NO_EVENTS = {
    };
    /**
     * Names reported by getMainThreadEventNames; each one has a guard in add and an
     * on...MainThread handler below.
     */
    private static final String[] EVENT_NAMES = {
            "HistoryState.UNDO",
            "HistoryState.REDO",
            "ColorAdjustmentSettings.STATE_REVERTED",
            "HistoryState.HISTORY_CREATED",
    };

    @Override
    public synchronized void add(Object o) {
        final AdjustmentToolPanel panel = (AdjustmentToolPanel) o;
        super.add(panel);

        // Undo, redo and history creation all lead to the same refresh, so one posted task covers
        // any of them.
        if (tags.contains("HistoryState.UNDO")
                || tags.contains("HistoryState.REDO")
                || tags.contains("HistoryState.HISTORY_CREATED")) {
            // Posted through ThreadUtils.runOnMainThread so it runs on the same thread as the
            // main-thread handlers, whichever thread called add.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.updateToggleStates(getStateModel(HistoryState.class));
                }
            });
        }
        if (tags.contains("ColorAdjustmentSettings.STATE_REVERTED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.applySeekMode();
                }
            });
        }
    }

    @Override
    public String[] getMainThreadEventNames() {
        return EVENT_NAMES;
    }

    @Override
    public String[] getSynchronyEventNames() {
        return NO_EVENTS;
    }

    @Override
    public void onUndoMainThread(AdjustmentToolPanel varThisEventWasCalledOn) {
        // Looks up the HistoryState model when the event fires, so the toggles show the history as
        // it is at that moment.
        varThisEventWasCalledOn.updateToggleStates(getStateModel(HistoryState.class));
    }

    @Override
    public void onRedoMainThread(AdjustmentToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.updateToggleStates(getStateModel(HistoryState.class));
    }

    @Override
    public void onRevertedMainThread(AdjustmentToolPanel varThisEventWasCalledOn) {
        // Handles ColorAdjustmentSettings.STATE_REVERTED, making the same call add makes when that
        // tag is present.
        varThisEventWasCalledOn.applySeekMode();
    }

    @Override
    public void onHistoryCreatedMainThread(AdjustmentToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.updateToggleStates(getStateModel(HistoryState.class));
    }

}
