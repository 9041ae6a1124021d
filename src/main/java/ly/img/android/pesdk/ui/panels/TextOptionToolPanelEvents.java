/*
 * Forwards editor events to a TextOptionToolPanel and brings late panels up to date. The Synchrony
 * names in f and the MainThread names in g are handed out by d() and i(). Each override below
 * turns one event into one panel call, either directly or by starting one of the two a0_2 calls
 * held in fields d and e. add() checks which names c already holds and repeats those calls for the
 * new panel. It posts the MainThread replays through ThreadUtils.runOnMainThread and runs the
 * Synchrony ones on the calling thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_TextLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.a0_2;

/**
 * Deprecated event binder for TextOptionToolPanel; the same layout as the text design binder, with
 * different panel methods.
 */
@Deprecated
public class TextOptionToolPanelEvents extends ly.img.android.pesdk.backend.model.state.manager.a_2 implements
        $EventCall_TextLayerSettings_CONFIG.Synchrony<TextOptionToolPanel>,
        $EventCall_HistoryState_UNDO.MainThread<TextOptionToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<TextOptionToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<TextOptionToolPanel>,
        $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.MainThread<TextOptionToolPanel>,
        $EventCall_LayerListSettings_SELECTED_LAYER.MainThread<TextOptionToolPanel>,
        $EventCall_EditorShowState_LAYER_TOUCH_END.Synchrony<TextOptionToolPanel>,

        $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread<TextOptionToolPanel>,
        $EventCall_LayerListSettings_LAYER_LIST.MainThread<TextOptionToolPanel> {

    /**
     * Synchrony event names, returned by d().
     */
    private static final String[] f = {
            "TextLayerSettings.CONFIG",

            "EditorShowState.LAYER_TOUCH_END",
    };

    /**
     * MainThread event names, returned by i(). LAYER_DOUBLE_TAPPED is not replayed in add().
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
     * Delayed call that hands the UiStateMenu to panel.D; touch-end starts it with 30.
     */
    private a0_2<TextOptionToolPanel> d
            = new a0_2<TextOptionToolPanel>()
            .h(new a0_2.c_2<TextOptionToolPanel>() {
                // The UiStateMenu is fetched through b1 when this callback runs, not when d is
                // built, so the panel gets the state as it is at that moment.
                @Override
                public void a(TextOptionToolPanel textOptionToolPanel) {
                    textOptionToolPanel.D(TextOptionToolPanelEvents.this.b1(UiStateMenu.class));
                }
            });

    /**
     * Delayed call that hands the UiStateMenu to panel.k; a tool-stack change starts it with 30.
     */
    private a0_2<TextOptionToolPanel> e
            = new a0_2<TextOptionToolPanel>()
            .h(new a0_2.c_2<TextOptionToolPanel>() {
                // Like the callback of d, this reads b1(UiStateMenu.class) at run time; only the
                // panel method it calls differs.
                @Override
                public void a(TextOptionToolPanel textOptionToolPanel) {
                    textOptionToolPanel.k(
                            TextOptionToolPanelEvents.this.b1(UiStateMenu.class)
                    );
                }
            });

    // Brings a newly added panel up to date for every event that was already triggered.
    @Override
    public synchronized void add(Object o) {
        // Any object that is not a TextOptionToolPanel makes this cast throw ClassCastException
        // before the panel is stored.
        final TextOptionToolPanel panel = (TextOptionToolPanel) o;
        super.add(panel);

        // Replayed without a post, because LAYER_TOUCH_END is a Synchrony event.
        if (c.contains("EditorShowState.LAYER_TOUCH_END")) {
            this.d.i(30, panel);
        }

        // Runs on the calling thread because CONFIG is in the Synchrony list f, so the replay
        // behaves like the live T0 callback.
        if (c.contains("TextLayerSettings.CONFIG")) {
            panel.K();
        }

        // The three history names share one replay: a panel added after both an UNDO and a REDO
        // gets a single posted y call, not two.
        if (c.contains("HistoryState.UNDO")
                || c.contains("HistoryState.REDO")
                || c.contains("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.y(TextOptionToolPanelEvents.this.b1(HistoryState.class));
                }
            });
        }

        // A layer list change and a selection change share one refresh, A().
        if (c.contains("LayerListSettings.LAYER_LIST")
                || c.contains("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.A();
                }
            });
        }

        // Unlike the touch-end replay, the start of e is itself posted, so e.i runs only once the
        // post runs and not during add().
        if (c.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    TextOptionToolPanelEvents.this.e.i(30, panel);
                }
            });
        }
    }

    /**
     * Double tap calls x(); it is never replayed for late panels.
     */
    @Override
    public void L0(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.x();
    }

    /**
     * Returns the static array itself, not a copy, so every instance hands out the same array.
     */
    @Override
    public String[] d() { return f; }

    /**
     * Starts d with 30, the same call add() makes for a recorded LAYER_TOUCH_END, so live and
     * replayed touch-ends behave alike.
     */
    @Override
    public void b(TextOptionToolPanel textOptionToolPanel) {
        this.d.i(30, textOptionToolPanel);
    }

    /**
     * One of three history callbacks that all pass the HistoryState to y; because they are
     * identical, add() can fold them into one replay.
     */
    @Override
    public void E(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.y(b1(HistoryState.class));
    }

    /**
     * Same y call as the other two history callbacks.
     */
    @Override
    public void Y(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.y(b1(HistoryState.class));
    }

    /**
     * Same y call as the other two history callbacks.
     */
    @Override
    public void h0(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.y(b1(HistoryState.class));
    }

    /**
     * Calls A(), the refresh that layer list changes and selection changes share.
     */
    @Override
    public void s0(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.A();
    }

    /**
     * Returns g itself, not a copy.
     */
    @Override
    public String[] i() { return g; }

    /**
     * The second of the two callbacks that end in A().
     */
    @Override
    public void o(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.A();
    }

    /**
     * Calls K(), the same call the CONFIG replay makes on the calling thread.
     */
    @Override
    public void T0(TextOptionToolPanel textOptionToolPanel) {
        textOptionToolPanel.K();
    }

    /**
     * Starts e with 30, the call that the TOOL_STACK_CHANGED replay posts.
     */
    @Override
    public void r(TextOptionToolPanel textOptionToolPanel) {
        this.e.i(30, textOptionToolPanel);
    }
}
