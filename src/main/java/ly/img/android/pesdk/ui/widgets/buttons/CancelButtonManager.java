/*
 * Refreshes CancelButton visibility after each of the three menu events by passing the button to
 * one shared Delayer, whose callback calls updateVisibility. add registers the button and, when
 * any of these event names is among the inherited tags, queues one such delayed refresh on the
 * main thread. Unlike AcceptButtonManager it ignores LoadState, so visibility depends only on the
 * top tool panel.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import androidx.annotation.NonNull;

import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.backend.model.state.manager.EventSetManager;
import ly.img.android.pesdk.utils.Delayer;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Manages CancelButton widget by receiving UiStateMenu events.
 */
@Deprecated
public class CancelButtonManager
  extends EventSetManager
  implements
  $EventCall_UiStateMenu_ENTER_TOOL.MainThread<CancelButton>,
  $EventCall_UiStateMenu_LEAVE_TOOL.MainThread<CancelButton>,
  $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread<CancelButton> {
  private static final String[] NO_EVENTS = new String[0];
  private static final String[] EVENT_NAMES = new String[]{
    "UiStateMenu.ENTER_TOOL", "UiStateMenu.LEAVE_TOOL", "UiStateMenu.LEAVE_AND_REVERT_TOOL"
  };

  /**
   * Shared by all buttons this manager holds. Every path below goes through it rather than calling
   * updateVisibility directly.
   */
  private Delayer<CancelButton> updateDelayer = new Delayer<CancelButton>()
    .setCallback(new Delayer.Callback<CancelButton>() {
      @Override
      public void call(CancelButton object) {
        object.updateVisibility();
      }
    });

  @Override
  public synchronized void add(Object objectToListenTo) {
    final CancelButton cancelButton = (CancelButton) objectToListenTo;
    super.add(cancelButton);
    // Three names lead to one outcome: a single task is queued however many of them match.
    if (this.tags.contains("UiStateMenu.ENTER_TOOL")
      || this.tags.contains("UiStateMenu.LEAVE_TOOL")
      || this.tags.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          updateDelayer.schedule(30, cancelButton);
        }
      });
    }
  }

  @Override
  public void onEnterTool(@NonNull CancelButton cancelButton) {
    // Enter, leave and leave-and-revert all pass 30 to schedule, the same value add uses.
    this.updateDelayer.schedule(30, cancelButton);
  }

  @Override
  public String[] getStickyEvents() {
    return NO_EVENTS;
  }

  @Override
  public void onLeaveTool(@NonNull CancelButton cancelButton) {
    this.updateDelayer.schedule(30, cancelButton);
  }

  @Override
  public void onLeaveAndRevertTool(@NonNull CancelButton cancelButton) {
    this.updateDelayer.schedule(30, cancelButton);
  }

  @Override
  public String[] getEventNames() {
    return EVENT_NAMES;
  }
}
