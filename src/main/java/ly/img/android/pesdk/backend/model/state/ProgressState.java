/*
 * Tracks export progress: an atomic flag marks a running export, a ProgressTracker holds the
 * current progress, and an optional listener is notified on the main thread. startExport and
 * finishExport flip the flag with compare-and-set, so EXPORT_START and EXPORT_FINISH are
 * dispatched once per transition even when called repeatedly. Each progress report dispatches
 * EXPORT_PROGRESS on the calling thread and posts a listener notification.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.concurrent.atomic.AtomicBoolean;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.utils.ProgressTracker;
import ly.img.android.pesdk.utils.ThreadUtils;

public class ProgressState extends ImglyState {
    private AtomicBoolean exporting = new AtomicBoolean(false);
    private AtomicBoolean initLoading = new AtomicBoolean(false);
    private ProgressTracker progressTracker = new ProgressTracker();
    private ProgressListener listener = null;

    public void startExport() {
        if (exporting.compareAndSet(false, true)) {
            dispatchEvent("ProgressState.EXPORT_START");
        }
    }

    /**
     * Widens the int position and count and forwards them to reportProgress.
     */
    public void updateProgress(int progress, int position, int count) {
        reportProgress(progress, position, count);
    }

    /**
     * The event goes out on the calling thread, while the listener is reached through a task
     * posted to the main thread. That task reads the progress when it runs, not at call time.
     */
    public void reportProgress(int stepProgress, long position, long total) {
        progressTracker.setProgress(stepProgress, position, total);
        dispatchEvent("ProgressState.EXPORT_PROGRESS");
        if (listener != null) {
            ThreadUtils.runOnMainThread(mainThreadNotifier);
        }
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progressTracker.getProgress();
    }

    public boolean isExporting() {
        return exporting.get();
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * A single shared task that copies listener into a local, so the null check and the call see
     * the same listener even if it is replaced or cleared after posting.
     */
    private ThreadUtils.ThreadTask mainThreadNotifier = new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
            ProgressListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onProgress(getProgress());
            }
        }
    };

    /**
     * The tracker is reset after EXPORT_FINISH is dispatched; a call while no export is running
     * does nothing.
     */
    public synchronized void finishExport() {
        if (exporting.compareAndSet(true, false)) {
            dispatchEvent("ProgressState.EXPORT_FINISH");
            progressTracker.reset();
        }
    }
}
