/*
 * Relays history and tool-stack events to a MenuToolPanel, all on the main thread. Undo, redo and
 * history creation call onHistoryChanged with the current HistoryState. A tool-stack change
 * schedules a shared DelayedUpdater, whose callback passes UiStateMenu to updateMenuState. When a
 * panel is added, add checks the inherited tags and repeats these calls once, posting each to the
 * main thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.DelayedUpdater;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Forwards the subscribed state events to the {@link MenuToolPanel}.
 */
@Deprecated
public class MenuToolPanelEvents extends AbstractStateList
        implements
        $EventCall_HistoryState_UNDO.MainThread<MenuToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<MenuToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<MenuToolPanel>,
        $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread<MenuToolPanel> {
    /**
     * Returned as the synchronous event list, so no event is handled on the posting thread.
     */
    private static final String[] NO_EVENTS = {
    };
    private static final String[] EVENT_NAMES = {
            "HistoryState.UNDO",
            "HistoryState.REDO",
            "HistoryState.HISTORY_CREATED",
            "UiStateMenu.TOOL_STACK_CHANGED",
    };
    /**
     * Shared by add and onToolStackChanged. The qualified MenuToolPanelEvents.this points the
     * lookup at this list from inside the anonymous callback, and the model is read when the
     * callback runs.
     */
    private DelayedUpdater<MenuToolPanel> delayedUpdater = new DelayedUpdater<MenuToolPanel>().setCallback(new DelayedUpdater.Callback<MenuToolPanel>() {
        @Override
        public void onUpdate(MenuToolPanel callbackReference) {
            callbackReference.updateMenuState(MenuToolPanelEvents.this.getStateModel(UiStateMenu.class));
        }
    });

    @Override
    public synchronized void add(Object o) {
        final MenuToolPanel panel = (MenuToolPanel) o;
        super.add(panel);

        // Posted to the main thread, then scheduled with 30 through delayedUpdater, the same
        // scheduling that onToolStackChanged uses.
        if (tags.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    delayedUpdater.runDelayed(30, panel);
                }
            });
        }
        // Any of the three history tags leads to one onHistoryChanged call.
        if (tags.contains("HistoryState.UNDO")
                || tags.contains("HistoryState.REDO")
                || tags.contains("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.onHistoryChanged(getStateModel(HistoryState.class));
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
    public void onUndoMainThread(MenuToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }

    @Override
    public void onRedoMainThread(MenuToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }

    /**
     * Does not update the menu here; it schedules the update so that the delayedUpdater callback
     * does it.
     */
    @Override
    public void onToolStackChanged(MenuToolPanel varThisEventWasCalledOn) {
        delayedUpdater.runDelayed(30, varThisEventWasCalledOn);
    }

    @Override
    public void onHistoryCreatedMainThread(MenuToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }

}
