/*
 * Relays history, brush color, layer list and layer selection events to a BrushToolPanel on the
 * main thread, and layer touch end on the posting thread. All three history events call
 * onHistoryChanged with the current HistoryState, and both layer events call onLayerListChanged.
 * Layer touch end does not update the panel directly. It schedules the shared DelayedUpdater,
 * whose callback later passes the UiStateMenu model to updateMenuState. When a panel is added, add
 * checks the inherited tags for each event and makes the matching call once.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_BrushSettings_COLOR;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.DelayedUpdater;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Forwards the subscribed state events to the {@link BrushToolPanel}.
 */
@Deprecated
public class BrushToolPanelEvents extends AbstractStateList
        implements
        $EventCall_HistoryState_UNDO.MainThread<BrushToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<BrushToolPanel>,
        $EventCall_BrushSettings_COLOR.MainThread<BrushToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<BrushToolPanel>,
        $EventCall_LayerListSettings_SELECTED_LAYER.MainThread<BrushToolPanel>,
        $EventCall_EditorShowState_LAYER_TOUCH_END.Synchrony<BrushToolPanel>,
        $EventCall_LayerListSettings_LAYER_LIST.MainThread<BrushToolPanel> {
    /**
     * LAYER_TOUCH_END is the only event delivered synchronously, and it goes to syncLayerTouchEnd.
     */
    private static final String[] LAYER_TOUCH_EVENTS = {
            "EditorShowState.LAYER_TOUCH_END",
    };
    /**
     * Main-thread events; the two LayerListSettings names share one handler body, and so do the
     * three HistoryState names.
     */
    private static final String[] EVENT_NAMES = {
            "HistoryState.UNDO",
            "HistoryState.REDO",
            "BrushSettings.COLOR",
            "HistoryState.HISTORY_CREATED",
            "LayerListSettings.SELECTED_LAYER",
            "LayerListSettings.LAYER_LIST",
    };
    /**
     * Single updater shared by add and syncLayerTouchEnd. Its callback reads UiStateMenu when it
     * runs, not when it is scheduled, and passes the model to updateMenuState.
     */
    private DelayedUpdater<BrushToolPanel> delayedUpdater = new DelayedUpdater<BrushToolPanel>().setCallback(new DelayedUpdater.Callback<BrushToolPanel>() {
        @Override
        public void onUpdate(BrushToolPanel callbackReference) {
            callbackReference.updateMenuState(getStateModel(UiStateMenu.class));
        }
    });

    @Override
    public synchronized void add(Object o) {
        final BrushToolPanel panel = (BrushToolPanel) o;
        super.add(panel);

        // A change to the layer list and a change to the selected layer both trigger the same
        // onLayerListChanged call.
        if (tags.contains("LayerListSettings.LAYER_LIST") || tags.contains("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.onLayerListChanged();
                }
            });
        }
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
        // Not wrapped in runOnMainThread: the 30 is handed straight to delayedUpdater, the same
        // way syncLayerTouchEnd schedules it.
        if (tags.contains("EditorShowState.LAYER_TOUCH_END")) {
            delayedUpdater.runDelayed(30, panel);
        }
        // Brush color is reapplied on the main thread, matching runOnMainThread below.
        if (tags.contains("BrushSettings.COLOR")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.onBrushColorChanged();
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
        return LAYER_TOUCH_EVENTS;
    }

    @Override
    public void onUndoMainThread(BrushToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }

    @Override
    public void onRedoMainThread(BrushToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }

    /**
     * Handles BrushSettings.COLOR by forwarding to onBrushColorChanged, the same call add makes
     * for that tag.
     */
    @Override
    public void runOnMainThread(BrushToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onBrushColorChanged();
    }

    @Override
    public void onLayerListMainThread(BrushToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onLayerListChanged();
    }

    @Override
    public void onSelectedLayerMainThread(BrushToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onLayerListChanged();
    }

    /**
     * Runs on the thread that raised LAYER_TOUCH_END. It only schedules the menu update and leaves
     * the work to the delayedUpdater callback.
     */
    @Override
    public void syncLayerTouchEnd(BrushToolPanel dispatchOnSynchronous) {
        delayedUpdater.runDelayed(30, dispatchOnSynchronous);
    }

    /**
     * History creation refreshes the panel exactly as undo and redo do.
     */
    @Override
    public void onHistoryCreatedMainThread(BrushToolPanel varThisEventWasCalledOn) {
        varThisEventWasCalledOn.onHistoryChanged(getStateModel(HistoryState.class));
    }
}
