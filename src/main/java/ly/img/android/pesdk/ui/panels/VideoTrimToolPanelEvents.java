/*
 * Connects a VideoTrimToolPanel to trim-bound and video-state events, all of them delivered on the
 * main thread. Each live callback makes one call on the panel. add() replays the recorded events
 * in tags for a panel registered late, folding several recorded events into one posted call per
 * panel method.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_TrimSettings_END_TIME;
import ly.img.android.events.$EventCall_TrimSettings_START_TIME;
import ly.img.android.events.$EventCall_VideoState_PRESENTATION_TIME;
import ly.img.android.events.$EventCall_VideoState_VIDEO_START;
import ly.img.android.events.$EventCall_VideoState_VIDEO_STOP;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Deprecated binder for VideoTrimToolPanel. Start and stop call updateToggleState(); the
 * presentation time and trim bounds call updateTimeLabels().
 */
@Deprecated
public class VideoTrimToolPanelEvents extends ly.img.android.pesdk.backend.model.state.manager.AbstractStateList implements
        $EventCall_TrimSettings_START_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_TrimSettings_END_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_VIDEO_START.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_PRESENTATION_TIME.MainThread<VideoTrimToolPanel>,
        $EventCall_VideoState_VIDEO_STOP.MainThread<VideoTrimToolPanel> {

    /**
     * No Synchrony events, so getSynchronyEventNames() returns an empty array.
     */
    private static final String[] d = new String[0];

    /**
     * add() replays only the names it finds in tags under these exact strings.
     */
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

        // Start and stop share one replay, so if both are recorded updateToggleState() runs only once.
        if (tags.contains("VideoState.VIDEO_START")
                || tags.contains("VideoState.VIDEO_STOP")) {
            // Posted as a ThreadTask, so updateToggleState() runs on the main thread even when
            // add() is called from another thread.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.updateToggleState();
                }
            });
        }

        // Any recorded time change gives a single updateTimeLabels() call, whatever the number of events.
        if (tags.contains("VideoState.PRESENTATION_TIME")
                || tags.contains("TrimSettings.START_TIME")
                || tags.contains("TrimSettings.END_TIME")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    panel.updateTimeLabels();
                }
            });
        }
    }

    /**
     * The presentation time only refreshes the labels, and it shares this call with the two trim
     * bounds.
     */
    @Override
    public void onPresentationTimeMainThread(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.updateTimeLabels();
    }

    /**
     * Returns the shared empty array d.
     */
    @Override
    public String[] getSynchronyEventNames() { return d; }

    /**
     * A change of the start bound gives the same label refresh.
     */
    @Override
    public void onStartTimeMainThread(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.updateTimeLabels();
    }

    /**
     * A change of the end bound gives the same label refresh.
     */
    @Override
    public void onEndTimeMainThread(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.updateTimeLabels();
    }

    /**
     * Playback start refreshes the toggle, just as VIDEO_STOP does.
     */
    @Override
    public void videoStartOnMainThread(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.updateToggleState();
    }

    /**
     * Playback stop gives the same toggle refresh as start.
     */
    @Override
    public void videoStopOnMainThread(VideoTrimToolPanel videoTrimToolPanel) {
        videoTrimToolPanel.updateToggleState();
    }

    /**
     * Returns e itself, not a copy.
     */
    @Override
    public String[] getMainThreadEventNames() { return e; }
}
