/*
 * Connects VideoState to EditorSaveState.EXPORT_START and resets its presentation time
 * synchronously whenever an export starts. This is the only synchronous call, and none run on the
 * main thread. Adding a state while the event tag is present resets it right away.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_START;
import ly.img.android.pesdk.backend.model.state.manager.EventCallSet;

@Deprecated
public class VideoStateEventHandler extends EventCallSet implements $EventCall_EditorSaveState_EXPORT_START.Synchrony<VideoState> {
    private static final String[] EXPORT_START_EVENTS = new String[] {
            "EditorSaveState.EXPORT_START",
    };
    private static final String[] NO_EVENTS = new String[] {

    };

    /**
     * Resets at registration, inside this synchronized method, when the tag is present.
     */
    @Override
    public synchronized void add(Object state) {
        final VideoState settings = (VideoState) state;
        super.add(state);
        if (this.tags.contains("EditorSaveState.EXPORT_START")) {
            settings.resetPresentationTime();
        }
    }

    @Override
    public void onExportStart(VideoState settings) {
        settings.resetPresentationTime();
    }

    @Override
    public String[] getSynchronyCalls() {
        return EXPORT_START_EVENTS;
    }

    @Override
    public String[] getMainThreadCalls() {
        return NO_EVENTS;
    }
}
