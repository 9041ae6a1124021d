/*
 * Drives the load operation from thirteen synchronous events covering video playback, seeking,
 * trimming, editor pause and resume, image rect changes, and export start and end. Each handler
 * forwards to one call on the operation: starting, stopping or releasing the source texture,
 * pausing, resuming or resetting video, syncing position, reloading or resizing the source, or
 * applying trim from the current TrimSettings. Export done is the exception: it queues the
 * operation through loadQueue, whose action later calls updateReloadFlag. add replays pause,
 * resume, image rect and trim events already in tags onto a newly registered operation.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_DONE;
import ly.img.android.events.$EventCall_EditorSaveState_EXPORT_START;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_PAUSE;
import ly.img.android.events.$EventCall_EditorShowState_RESUME;
import ly.img.android.events.$EventCall_TrimSettings_END_TIME;
import ly.img.android.events.$EventCall_TrimSettings_START_TIME;
import ly.img.android.events.$EventCall_VideoState_REQUEST_NEXT_FRAME;
import ly.img.android.events.$EventCall_VideoState_REQUEST_SEEK;
import ly.img.android.events.$EventCall_VideoState_SEEK_START;
import ly.img.android.events.$EventCall_VideoState_SEEK_STOP;
import ly.img.android.events.$EventCall_VideoState_VIDEO_START;
import ly.img.android.events.$EventCall_VideoState_VIDEO_STOP;
import ly.img.android.pesdk.backend.model.state.TrimSettings;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ProfileEditBindingBase;

@Deprecated
public class LoadSync extends AbstractStateList implements $EventCall_VideoState_SEEK_START.Synchrony<RoxLoadOperation>,
        $EventCall_VideoState_VIDEO_START.Synchrony<RoxLoadOperation>,
        $EventCall_TrimSettings_END_TIME.Synchrony<RoxLoadOperation>,
        $EventCall_EditorSaveState_EXPORT_START.Synchrony<RoxLoadOperation>,
        $EventCall_EditorShowState_RESUME.Synchrony<RoxLoadOperation>,
        $EventCall_VideoState_REQUEST_NEXT_FRAME.Synchrony<RoxLoadOperation>,
        $EventCall_EditorShowState_PAUSE.Synchrony<RoxLoadOperation>,
        $EventCall_EditorShowState_IMAGE_RECT.Synchrony<RoxLoadOperation>,
        $EventCall_VideoState_REQUEST_SEEK.Synchrony<RoxLoadOperation>,
        $EventCall_TrimSettings_START_TIME.Synchrony<RoxLoadOperation>,
        $EventCall_EditorSaveState_EXPORT_DONE.Synchrony<RoxLoadOperation>,
        $EventCall_VideoState_SEEK_STOP.Synchrony<RoxLoadOperation>,
        $EventCall_VideoState_VIDEO_STOP.Synchrony<RoxLoadOperation> {


    private static final String[] noEvents = new String[0];
    /**
     * Thirteen names, one per Synchrony interface above, returned unchanged by
     * getSynchronyEventNames.
     */
    private static final String[] eventNames = new String[]{
            "VideoState.SEEK_START",
            "VideoState.VIDEO_START",
            "TrimSettings.END_TIME",
            "EditorSaveState.EXPORT_START",
            "EditorShowState.RESUME",
            "VideoState.REQUEST_NEXT_FRAME",
            "EditorShowState.PAUSE",
            "EditorShowState.IMAGE_RECT",
            "VideoState.REQUEST_SEEK",
            "TrimSettings.START_TIME",
            "EditorSaveState.EXPORT_DONE",
            "VideoState.SEEK_STOP",
            "VideoState.VIDEO_STOP",
    };

    /**
     * Binding whose action runs updateReloadFlag on each operation it is handed. The field is
     * non-static, so each LoadSync instance has its own queue.
     */
    private ProfileEditBindingBase<RoxLoadOperation> loadQueue = new ProfileEditBindingBase<RoxLoadOperation>().setAction(new ProfileEditBindingBase.Action<RoxLoadOperation>() {
        @Override
        public void apply(RoxLoadOperation newStickerOperation) {
            newStickerOperation.updateReloadFlag();
        }
    });

    @Override
    public void onExportDone(RoxLoadOperation instance) {
        // The operation is not updated at once. It is handed to loadQueue with a delay argument of
        // 1_000, and the action above then calls updateReloadFlag on it.
        loadQueue.callDelayed(1_000, instance);
    }


    @Override
    public void dispatchVideoPositionSynchronously(RoxLoadOperation instance) {
        instance.syncVideoPosition();
    }

    @Override
    public void dispatchSynchronously(RoxLoadOperation instance) {
        instance.requestVideoReset();
    }

    @Override
    public void dispatchSourceStartSynchronously(RoxLoadOperation instance) {
        instance.startSourceTexture();
    }


    @Override
    public synchronized void add(Object state) {
        // The cast comes first, so a wrong type throws before super.add registers it.
        RoxLoadOperation operation = (RoxLoadOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("EditorShowState.PAUSE")) {
            operation.releaseSourceTexture();
        }
        if (tags.contains("EditorShowState.RESUME")) {
            operation.updateSourceSize();
        }
        if (tags.contains("EditorShowState.IMAGE_RECT")) {
            operation.reloadSource();
        }
        // Either trim name leads to one applyTrimBounds call, using the trim settings fetched at
        // this moment rather than those in force when the event fired.
        if (tags.contains("TrimSettings.START_TIME") || tags.contains("TrimSettings.END_TIME")) {
            operation.applyTrimBounds(getState(TrimSettings.class));
        }
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public void onExportStart(RoxLoadOperation instance) {
        // Unlike the trim handlers, export start calls applyTrimStart, again with the current
        // TrimSettings.
        instance.applyTrimStart(getState(TrimSettings.class));
    }

    @Override
    public void syncImageRect(RoxLoadOperation instance) {
        // add makes this same reloadSource call when the IMAGE_RECT tag is already recorded; keep
        // the two in step.
        instance.reloadSource();
    }

    @Override
    public void syncPause(RoxLoadOperation instance) {
        // add calls the same releaseSourceTexture when the PAUSE tag is already recorded.
        instance.releaseSourceTexture();
    }

    @Override
    public void syncResume(RoxLoadOperation instance) {
        // add calls the same updateSourceSize when the RESUME tag is already recorded.
        instance.updateSourceSize();
    }

    @Override
    public void dispatchEndTimeSynchronously(RoxLoadOperation instance) {
        // The start and end time handlers share this call, so a change to either one passes the
        // whole current TrimSettings to applyTrimBounds.
        instance.applyTrimBounds(getState(TrimSettings.class));
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }

    @Override
    public void dispatchSourceStopSynchronously(RoxLoadOperation instance) {
        instance.stopSourceTexture();
    }

    @Override
    public void dispatchPauseVideoSynchronously(RoxLoadOperation instance) {
        instance.pauseVideo();
    }

    @Override
    public void dispatchStartTimeSynchronously(RoxLoadOperation instance) {
        instance.applyTrimBounds(getState(TrimSettings.class));
    }

    @Override
    public void dispatchResumeVideoSynchronously(RoxLoadOperation instance) {
        instance.resumeVideo();
    }

}
