/*
 * Routes the three export events to a ProgressView. Start and finish both refresh its visibility
 * from the current ProgressState, and progress refreshes its progress display. Each handler reads
 * ProgressState fresh through getState and keeps no copy. After registering a view, add checks the
 * inherited tags and may queue the same refreshes on the main thread, so the view is updated
 * without waiting for the next event.
 */
package ly.img.android.pesdk.ui.widgets;

import androidx.annotation.NonNull;

import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.EventSetManager;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Manages ProgressView by receiving ProgressState events.
 */
@Deprecated
public class ProgressViewManager
  extends EventSetManager
  implements $EventCall_ProgressState_EXPORT_START.MainThread<ProgressView>,
  $EventCall_ProgressState_EXPORT_PROGRESS.MainThread<ProgressView>,
  $EventCall_ProgressState_EXPORT_FINISH.MainThread<ProgressView> {
  /**
   * Zero-length array shared by every call to getStickyEvents, so this manager declares no sticky
   * events.
   */
  private static final String[] NO_EVENTS;
  /**
   * Event names in the order start, progress, finish; getEventNames returns this same array
   * instance on each call.
   */
  private static final String[] EVENT_NAMES;

  @Override
  public synchronized void add(Object objectToListenTo) {
    final ProgressView progressView = (ProgressView) objectToListenTo;
    super.add(progressView);
    // Start and finish both lead to updateVisibility, so either tag queues one visibility refresh,
    // and only one is queued when both are present.
    if (this.tags.contains("ProgressState.EXPORT_START") || this.tags.contains("ProgressState.EXPORT_FINISH")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          progressView.updateVisibility(getState(ProgressState.class));
        }
      });
    }
    // Checked separately from the visibility tags, so one add call can queue both a visibility
    // refresh and a progress refresh.
    if (this.tags.contains("ProgressState.EXPORT_PROGRESS")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          progressView.updateProgress(getState(ProgressState.class));
        }
      });
    }
  }

  @Override
  public void onExportStart(@NonNull ProgressView progressView) {
    progressView.updateVisibility(this.getState(ProgressState.class));
  }

  @Override
  public String[] getStickyEvents() {
    return NO_EVENTS;
  }

  @Override
  public String[] getEventNames() {
    return EVENT_NAMES;
  }

  @Override
  public void onExportProgress(@NonNull ProgressView progressView) {
    progressView.updateProgress(this.getState(ProgressState.class));
  }

  @Override
  public void onExportFinish(@NonNull ProgressView progressView) {
    progressView.updateVisibility(this.getState(ProgressState.class));
  }

  static {
    NO_EVENTS = new String[0];
    EVENT_NAMES = new String[]{"ProgressState.EXPORT_START", "ProgressState.EXPORT_PROGRESS", "ProgressState.EXPORT_FINISH"};
  }
}
