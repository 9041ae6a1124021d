/*
 * Connects editor state events to a TextDesignOptionToolPanel in the same way as the sticker
 * binder. d() and i() list the Synchrony and MainThread event names, each callback forwards to one
 * panel method, and add() replays recorded events for a newly added panel. Here field d carries
 * touch-end updates to panel.B and field e carries tool-stack updates to panel.q. These roles are
 * the reverse of the fields in StickerOptionToolPanelEvents. The binder's method B and the panel's
 * method B are different calls: the binder's B runs setSelection.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.a0_2;

/**
 * Deprecated event binder for TextDesignOptionToolPanel; like the sticker binder, but history
 * events only call y, with no follow-up call.
 */
@Deprecated
public class TextDesignOptionToolPanelEvents extends ly.img.android.pesdk.backend.model.state.manager.a_2 implements
        $EventCall_HistoryState_UNDO.MainThread<TextDesignOptionToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<TextDesignOptionToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<TextDesignOptionToolPanel>,
        $EventCall_TextDesignLayerSettings_CONFIG.Synchrony<TextDesignOptionToolPanel>,
        $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.MainThread<TextDesignOptionToolPanel>,
        $EventCall_LayerListSettings_SELECTED_LAYER.MainThread<TextDesignOptionToolPanel>,
        $EventCall_EditorShowState_LAYER_TOUCH_END.Synchrony<TextDesignOptionToolPanel>,

        $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread<TextDesignOptionToolPanel>,
        $EventCall_LayerListSettings_LAYER_LIST.MainThread<TextDesignOptionToolPanel> {

    /**
     * Synchrony event names, returned by d().
     */
    private static final String[] f = {
            "TextDesignLayerSettings.CONFIG",

            "EditorShowState.LAYER_TOUCH_END",
    };

    /**
     * MainThread event names, returned by i(). LAYER_DOUBLE_TAPPED is live-only: add() never
     * replays it.
     */
    private static final String[] g = {
            "HistoryState.UNDO",
            "HistoryState.REDO",
            "HistoryState.HISTORY_CREATED",

            "EditorShowState.LAYER_DOUBLE_TAPPED",

            "LayerListSettings.SELECTED_LAYER",

            "UiStateMenu.TOOL_STACK_CHANGED",
            "LayerListSettings.LAYER_LIST",
    };

    /**
     * Delayed call that hands the UiStateMenu to panel.B; touch-end starts it with 30.
     */
    private a0_2<TextDesignOptionToolPanel> d
            = new a0_2<TextDesignOptionToolPanel>()
            .h(new a0_2.c_2<TextDesignOptionToolPanel>() {
                @Override
                public void a(TextDesignOptionToolPanel textDesignOptionToolPanel) {
                    // UiStateMenu is read through b1 inside the callback, so B gets the state that
                    // holds when d's callback runs.
                    textDesignOptionToolPanel.B(TextDesignOptionToolPanelEvents.this.b1(UiStateMenu.class));
                }
            });

    /**
     * Delayed call that hands the UiStateMenu to panel.q; a tool-stack change starts it with 30.
     */
    private a0_2<TextDesignOptionToolPanel> e
            = new a0_2<TextDesignOptionToolPanel>()
            .h(new a0_2.c_2<TextDesignOptionToolPanel>() {
                @Override
                public void a(TextDesignOptionToolPanel textDesignOptionToolPanel) {
                    // Same pattern for e, ending in panel.q.
                    textDesignOptionToolPanel.q(TextDesignOptionToolPanelEvents.this.b1(UiStateMenu.class));
                }
            });

    // Brings a newly added panel up to date for every event that was already triggered.
    @Override
    public synchronized void add(Object o) {
        // The cast throws ClassCastException for any other panel type.
        final TextDesignOptionToolPanel panel = (TextDesignOptionToolPanel) o;
        // super.add runs before any replay, in the same order as in the sticker binder.
        super.add(panel);

        // Replayed on the calling thread, because LAYER_TOUCH_END is a Synchrony event.
        if (c.contains("EditorShowState.LAYER_TOUCH_END")) {
            // Started directly rather than posted, whereas the tool-stack start below is posted to
            // the main thread.
            this.d.i(30, panel);
        }

        if (c.contains("TextDesignLayerSettings.CONFIG")) {
            // setSelection is the same call the binder's B makes. Here it runs on the caller's
            // thread, inside the synchronized add.
            panel.setSelection();
        }

        // Any of the three history names leads to one y call with no follow-up, the same body as
        // E, Y and h0.
        if (c.contains("HistoryState.UNDO")
                || c.contains("HistoryState.REDO")
                || c.contains("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.y(TextDesignOptionToolPanelEvents.this.b1(HistoryState.class));
                }
            });
        }

        // A layer list change and a selection change share one refresh, z().
        if (c.contains("LayerListSettings.LAYER_LIST")
                || c.contains("LayerListSettings.SELECTED_LAYER")) {
            // z is the same call that s0 and o make.
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.z();
                }
            });
        }

        // The post only starts e; q runs when e's callback fires, as it does for r().
        if (c.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    TextDesignOptionToolPanelEvents.this.e.i(30, panel);
                }
            });
        }
    }

    /**
     * Double tap calls x(); add() has no replay for it, so a panel added after a double tap does
     * not see it.
     */
    @Override
    public void L0(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.x();
    }

    @Override
    public String[] d() { return f; }

    /**
     * Starts d, the same start that add() replays for LAYER_TOUCH_END.
     */
    @Override
    public void b(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        this.d.i(30, textDesignOptionToolPanel);
    }

    /**
     * E, Y and h0 share one body: y with the current HistoryState, and nothing after it.
     */
    @Override
    public void E(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.y(b1(HistoryState.class));
    }

    @Override
    public void Y(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.y(b1(HistoryState.class));
    }

    @Override
    public void h0(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.y(b1(HistoryState.class));
    }

    /**
     * s0 and o share one body, z, the call add() replays for LAYER_LIST or SELECTED_LAYER.
     */
    @Override
    public void s0(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.z();
    }

    @Override
    public String[] i() { return g; }

    @Override
    public void o(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.z();
    }

    /**
     * The binder's B calls setSelection, not panel.B; panel.B is reached through d.
     */
    @Override
    public void B(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        textDesignOptionToolPanel.setSelection();
    }

    /**
     * Starts e with 30, so the panel's q runs through e's callback rather than being called
     * directly.
     */
    @Override
    public void r(TextDesignOptionToolPanel textDesignOptionToolPanel) {
        this.e.i(30, textDesignOptionToolPanel);
    }
}
