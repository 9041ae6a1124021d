/*
 * Connects editor state events to a StickerOptionToolPanel. d() and i() name the events handled on
 * the posting thread and on the main thread, and each implemented callback forwards its event to
 * one or two panel methods. Tool-stack changes go to the a0_2 field d, and touch-end and reselect
 * go to field e, so those updates start a0_2's i with 30 instead of calling the panel directly.
 * add() registers a panel and then, for the names found in c, repeats the work of each matching
 * callback once.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLORIZE_COLOR;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_SOLID_COLOR;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_RESELECTED_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.a0_2;

/**
 * Deprecated event binder for StickerOptionToolPanel: each event interface maps to one callback
 * below, and add() replays events already recorded in c for a panel registered late.
 */
@Deprecated
public class StickerOptionToolPanelEvents extends ly.img.android.pesdk.backend.model.state.manager.a_2 implements
        $EventCall_LayerListSettings_RESELECTED_LAYER.Synchrony<StickerOptionToolPanel>,
        $EventCall_ImageStickerLayerSettings_CONFIG.Synchrony<StickerOptionToolPanel>,
        $EventCall_EditorShowState_LAYER_TOUCH_END.Synchrony<StickerOptionToolPanel>,

        $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread<StickerOptionToolPanel>,
        $EventCall_LayerListSettings_LAYER_LIST.MainThread<StickerOptionToolPanel>,
        $EventCall_HistoryState_UNDO.MainThread<StickerOptionToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<StickerOptionToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<StickerOptionToolPanel>,
        $EventCall_LayerListSettings_SELECTED_LAYER.MainThread<StickerOptionToolPanel>,
        $EventCall_ImageStickerLayerSettings_SOLID_COLOR.Synchrony<StickerOptionToolPanel>,
        $EventCall_ImageStickerLayerSettings_COLORIZE_COLOR.Synchrony<StickerOptionToolPanel> {

    /**
     * Names of events whose callbacks are declared Synchrony; returned by d(). Each string must
     * match the event an implemented Synchrony interface handles, or that callback is not routed.
     */
    private static final String[] f = {
            "LayerListSettings.RESELECTED_LAYER",
            "ImageStickerLayerSettings.CONFIG",
            "EditorShowState.LAYER_TOUCH_END",
            "ImageStickerLayerSettings.SOLID_COLOR",
            "ImageStickerLayerSettings.COLORIZE_COLOR",
    };

    /**
     * Names of events whose callbacks are declared MainThread; returned by i(). An event belongs
     * in exactly one of f or g.
     */
    private static final String[] g = {
            "UiStateMenu.TOOL_STACK_CHANGED",
            "LayerListSettings.LAYER_LIST",
            "HistoryState.UNDO",
            "HistoryState.REDO",
            "HistoryState.HISTORY_CREATED",
            "LayerListSettings.SELECTED_LAYER",
    };

    /**
     * Delayed call that hands the UiStateMenu to panel.o; r() and add() trigger it with 30, so a
     * burst of tool-stack changes can collapse into one update.
     */
    private a0_2<StickerOptionToolPanel> d
            = new a0_2<StickerOptionToolPanel>()
            .h(new a0_2.c_2<StickerOptionToolPanel>() {
                // UiStateMenu is read through b1 inside the callback, so the panel gets the menu
                // state that holds when the callback runs.
                @Override
                public void a(StickerOptionToolPanel stickerOptionToolPanel) {
                    stickerOptionToolPanel.o(StickerOptionToolPanelEvents.this.b1(UiStateMenu.class));
                }
            });
    /**
     * Delayed call that hands the UiStateMenu to panel.O; touch-end, reselect and add() all
     * trigger it with 30.
     */
    private a0_2<StickerOptionToolPanel> e
            = new a0_2<StickerOptionToolPanel>()
            .h(new a0_2.c_2<StickerOptionToolPanel>() {
                // Same shape as d but ending in panel.O. d and e are separate a0_2 instances.
                @Override
                public void a(StickerOptionToolPanel stickerOptionToolPanel) {
                    stickerOptionToolPanel.O(StickerOptionToolPanelEvents.this.b1(UiStateMenu.class));
                }
            });

    // Brings a newly added panel up to date for every event that was already triggered.
    @Override
    public synchronized void add(Object o) {
        // The cast throws ClassCastException if anything other than a StickerOptionToolPanel is
        // added.
        final StickerOptionToolPanel panel = (StickerOptionToolPanel) o;
        // Registers first, so later events reach the panel while the replay below still runs.
        super.add(panel);
        // Any of undo, redo or history-created leaves the same state to show, so one refresh
        // covers all three.
        if (c.contains("HistoryState.UNDO")
                || c.contains("HistoryState.REDO")
                || c.contains("HistoryState.HISTORY_CREATED")) {
            // Posted to the main thread because the matching live callbacks are MainThread ones;
            // add() itself may run on another thread.
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                // HistoryState is read through b1 when the posted run executes, so the panel gets
                // the history as it is at that moment.
                @Override
                public void run() {
                    panel.H(StickerOptionToolPanelEvents.this.b1(HistoryState.class));
                }
            });
        }

        // LAYER_LIST and SELECTED_LAYER both end in J, so one call covers either or both; this is
        // the same body as s0 and o.
        if (c.contains("LayerListSettings.LAYER_LIST")
                || c.contains("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.J();
                }
            });
        }

        // The post only starts d; the panel's o runs when d's callback fires, as it does for r().
        if (c.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    // d is started from inside the main-thread post, whereas e below is started on
                    // the caller's thread.
                    StickerOptionToolPanelEvents.this.d.i(30, panel);
                }
            });
        }

        // Kept apart from the history refresh above: Z() runs only after undo or redo, the same as
        // in Y() and h0(), and not after HISTORY_CREATED alone.
        if (c.contains("HistoryState.REDO")
                || c.contains("HistoryState.UNDO")) {
            // If both undo and redo were recorded, Z is still called only once.
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.Z();
                }
            });
        }

        // Synchrony events replay directly on the calling thread, with no post.
        if (c.contains("ImageStickerLayerSettings.CONFIG")) {
            // G runs inside the synchronized add, before add returns.
            panel.G();
        }

        // Either color event leads to the same single X call that l and s make.
        if (c.contains("ImageStickerLayerSettings.COLORIZE_COLOR")
                || c.contains("ImageStickerLayerSettings.SOLID_COLOR")) {
            panel.X();
        }

        // Both events end in the same delayed O update.
        if (c.contains("EditorShowState.LAYER_TOUCH_END")
                || c.contains("LayerListSettings.RESELECTED_LAYER")) {
            // Called directly, not posted, because both events are Synchrony ones. If both were
            // recorded, e is still started only once.
            e.i(30, panel);
        }
    }

    /**
     * Same body as v: both start e with the panel, matching the touch-end and reselect replay in
     * add().
     */
    @Override
    public void b(StickerOptionToolPanel stickerOptionToolPanel) {
        e.i(30, stickerOptionToolPanel);
    }

    @Override
    public String[] d() { return f; }

    /**
     * Refreshes history without calling Z, the same as the replay in add() when HISTORY_CREATED is
     * the only history name recorded.
     */
    @Override
    public void E(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.H(b1(HistoryState.class));
    }

    /**
     * Refresh history first, then call Z(); h0() does the same for the other of undo and redo.
     */
    @Override
    public void Y(StickerOptionToolPanel stickerOptionToolPanel) {
        // H comes before Z, so Z runs after the panel already has the updated history.
        stickerOptionToolPanel.H(b1(HistoryState.class));
        stickerOptionToolPanel.Z();
    }

    @Override
    public void h0(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.H(b1(HistoryState.class));
        stickerOptionToolPanel.Z();
    }

    /**
     * Same body as s: both call X, the call add() replays for the two color events.
     */
    @Override
    public void l(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.X();
    }

    /**
     * Calls G, the call add() replays for ImageStickerLayerSettings.CONFIG.
     */
    @Override
    public void X0(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.G();
    }

    @Override
    public String[] i() { return g; }

    @Override
    public void s(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.X();
    }

    /**
     * Same body as o: both call J.
     */
    @Override
    public void s0(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.J();
    }

    @Override
    public void v(StickerOptionToolPanel stickerOptionToolPanel) {
        e.i(30, stickerOptionToolPanel);
    }

    @Override
    public void o(StickerOptionToolPanel stickerOptionToolPanel) {
        stickerOptionToolPanel.J();
    }

    @Override
    public void r(StickerOptionToolPanel stickerOptionToolPanel) {
        // Tool-stack change: goes through the delayed o update rather than a direct call.
        d.i(30, stickerOptionToolPanel);
    }
}
