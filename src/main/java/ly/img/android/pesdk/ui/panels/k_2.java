package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TrimSettings_END_TIME;
import ly.img.android.events.$EventCall_TrimSettings_START_TIME;
import ly.img.android.events.$EventCall_VideoState_PRESENTATION_TIME;
import ly.img.android.events.$EventCall_VideoState_VIDEO_START;
import ly.img.android.events.$EventCall_VideoState_VIDEO_STOP;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Deprecated binder for VideoTrimToolPanel. Start and stop call k(); the presentation time and
 * trim bounds call m().
 */
@Deprecated
public class k_2 extends ly.img.android.pesdk.backend.model.state.manager.a_2 implements
        $EventCall_TrimSettings_START_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_TrimSettings_END_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_VIDEO_START.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_PRESENTATION_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_VIDEO_STOP.MainThread<VideoTrimToolPanel> {

    /**
     * No Synchrony events, so d() returns an empty array.
     */
    private static final String[] d = new String[0];

    private static final String[] e = {
            "TrimSettings.START_TIME"
            , "TrimSettings.END_TIME"
            , "VideoState.VIDEO_START"
            , "VideoState.PRESENTATION_TIME"
            , "VideoState.VIDEO_STOP"
    };

    // Brings a newly added panel up to date for every event that was already triggered.
    @Override
    public synchronized void add(Object o) {
        // The cast throws ClassCastException for any other panel type.
        final VideoTrimToolPanel panel = (VideoTrimToolPanel) o;
        super.add(panel);

        // Start and stop share one replay, so if both are recorded k() runs only once.
        if (c.contains("VideoState.VIDEO_START")
                || c.contains("VideoState.VIDEO_STOP")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.k();
                }
            });
        }

        // Any recorded time change gives a single m() call, whatever the number of events.
        if (c.contains("VideoState.PRESENTATION_TIME")
                || c.contains("TrimSettings.START_TIME")
                || c.contains("TrimSettings.END_TIME")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
                @Override
                public void run() {
                    panel.m();
                }
            });
        }
    }

    @Override
    public void G(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.m();
    }

    @Override
    public String[] d() { return d; }

    @Override
    public void m(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.m();
    }

    @Override
    public void P(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.m();
    }

    @Override
    public void Q0(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.k();
    }

    @Override
    public void z0(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.k();
    }

    @Override
    public String[] i() { return e; }
}
