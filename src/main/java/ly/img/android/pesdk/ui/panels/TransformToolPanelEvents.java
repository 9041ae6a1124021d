/*
 * Routes two TransformSettings events to a TransformToolPanel: HORIZONTAL_FLIP calls m() and
 * ASPECT calls i(). Both are MainThread events, listed in e and returned by i(), while d() returns
 * the empty array d. add() replays each event already present in c by posting the same panel call
 * to the main thread.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Deprecated binder for TransformToolPanel; all its events are MainThread ones.
 */
@Deprecated
public class TransformToolPanelEvents extends ly.img.android.pesdk.backend.model.state.manager.a_2 implements
        $EventCall_TransformSettings_HORIZONTAL_FLIP.MainThread<TransformToolPanel>,
        $EventCall_TransformSettings_ASPECT.MainThread<TransformToolPanel> {

    /**
     * No Synchrony events, so d() returns an empty array.
     */
    private static final String[] d = new String[0];

    /**
     * Each name must equal a string that add() looks up in c, or a panel added late misses that
     * replay.
     */
    private static final String[] e = {
            "TransformSettings.HORIZONTAL_FLIP"
            , "TransformSettings.ASPECT"
    };

    // Brings a newly added panel up to date for every event that was already triggered.
    @Override
    public synchronized void add(Object o) {
        // Any other panel type makes this cast throw ClassCastException.
        final TransformToolPanel panel = (TransformToolPanel) o;
        super.add(panel);

        // Both replays are posted to the main thread, in the same way as the live MainThread
        // callbacks.
        if (c.contains("TransformSettings.HORIZONTAL_FLIP")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.m();
                }
            });
        }

        // Checked separately from the flip, so a panel added after both events gets two posts,
        // with m() posted ahead of i().
        if (c.contains("TransformSettings.ASPECT")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.i();
                }
            });
        }
    }

    /**
     * Calls i(), the call add() replays for ASPECT.
     */
    @Override
    public void z(TransformToolPanel transformToolPanel) {
        transformToolPanel.i();
    }

    /**
     * Returns the shared empty array d.
     */
    @Override
    public String[] d() { return d; }

    /**
     * Calls m(), the call add() replays for HORIZONTAL_FLIP.
     */
    @Override
    public void M0(TransformToolPanel transformToolPanel) {
        transformToolPanel.m();
    }

    /**
     * Returns e itself, not a copy.
     */
    @Override
    public String[] i() { return e; }
}
