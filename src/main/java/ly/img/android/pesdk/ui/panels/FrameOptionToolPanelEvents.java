/*
 * Relays frame-config, history, layer-list and tool-stack events to a FrameOptionToolPanel.
 * FrameSettings.FRAME_CONFIG is the only event handled on the posting thread, where it calls
 * refresh. Undo and redo call onHistoryChanged and then onUndoRedo. History creation calls only
 * onHistoryChanged. Both layer events call onLayerListChanged. A tool-stack change schedules the
 * shared DelayedUpdater, which later passes UiStateMenu to updateMenuState. When a panel is added,
 * add checks the inherited tags and repeats these calls once, but without onUndoRedo.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.DelayedUpdater;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Forwards the subscribed state events to the {@link FrameOptionToolPanel}.
 */
@Deprecated
public class FrameOptionToolPanelEvents extends AbstractStateList
        implements
        $EventCall_FrameSettings_FRAME_CONFIG.Synchrony<FrameOptionToolPanel>,
        $EventCall_HistoryState_UNDO.MainThread<FrameOptionToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<FrameOptionToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<FrameOptionToolPanel>,
        $EventCall_LayerListSettings_SELECTED_LAYER.MainThread<FrameOptionToolPanel>,
        $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread<FrameOptionToolPanel>,
        $EventCall_LayerListSettings_LAYER_LIST.MainThread<FrameOptionToolPanel> {
    /**
     * Synchronous events; FRAME_CONFIG reaches onFrameConfigSync on the thread that raised it.
     */
    private static final String[] FRAME_EVENTS = {
            "FrameSettings.FRAME_CONFIG",
    };
    /**
     * Main-thread events, each matched by a guard in add and a handler below.
     */
    private static final String[] EVENT_NAMES = {
            "HistoryState.UNDO",
            "HistoryState.REDO",
            "HistoryState.HISTORY_CREATED",
            "LayerListSettings.SELECTED_LAYER",
            "UiStateMenu.TOOL_STACK_CHANGED",
            "LayerListSettings.LAYER_LIST",
    };
    /**
     * Shared by add and dispatchOnMainThread. Its callback reads UiStateMenu at run time and
     * passes it to updateMenuState.
     */
    private DelayedUpdater<FrameOptionToolPanel> delayedUpdater = new DelayedUpdater<FrameOptionToolPanel>().setCallback(new DelayedUpdater.Callback<FrameOptionToolPanel>() {
        @Override
        public void onUpdate(FrameOptionToolPanel callbackReference) {
            callbackReference.updateMenuState(getStateModel(UiStateMenu.class));
        }
    });

    @Override
    public synchronized void add(Object o) {
        final FrameOptionToolPanel panel = (FrameOptionToolPanel) o;
        super.add(panel);

        // On add, any of the three history tags posts only onHistoryChanged; onUndoRedo is called
        // only from the undo and redo handlers.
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
        if (tags.contains("LayerListSettings.LAYER_LIST") || tags.contains("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.onLayerListChanged();
                }
            });
        }
        // Called directly on the thread running add, not posted, in line with the synchronous
        // delivery of FRAME_CONFIG.
        if (tags.contains("FrameSettings.FRAME_CONFIG")) {
            panel.refresh();
        }
        // Posted to the main thread first and only then scheduled through delayedUpdater, so the
        // menu update happens after both steps.
        if (tags.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    delayedUpdater.runDelayed(30, panel);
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
        return FRAME_EVENTS;
    }

    /**
     * Order matters: onHistoryChanged gets the fresh HistoryState before onUndoRedo runs.
     */
    @Override
    public void onUndoMainThread(FrameOptionToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
        varThisEventWasCalledOn.onUndoRedo();
    }

    @Override
    public void onRedoMainThread(FrameOptionToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
        varThisEventWasCalledOn.onUndoRedo();
    }

    @Override
    public void onLayerListMainThread(FrameOptionToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onLayerListChanged();
    }

    @Override
    public void onSelectedLayerMainThread(FrameOptionToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onLayerListChanged();
    }

    /**
     * Runs on the thread that raised FRAME_CONFIG.
     */
    @Override
    public void onFrameConfigSync(FrameOptionToolPanel dispatchOnSynchronous) {
        dispatchOnSynchronous.refresh();
    }

    /**
     * Unlike undo and redo, history creation does not call onUndoRedo.
     */
    @Override
    public void onHistoryCreatedMainThread(FrameOptionToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }

    /**
     * Handles UiStateMenu.TOOL_STACK_CHANGED by scheduling the menu update through the shared
     * delayedUpdater.
     */
    @Override
    public void dispatchOnMainThread(FrameOptionToolPanel varThisEventWasCalledOn) {
        delayedUpdater.runDelayed(30, varThisEventWasCalledOn);
    }
}
