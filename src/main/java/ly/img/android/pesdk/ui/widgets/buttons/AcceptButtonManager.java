/*
 * Drives AcceptButton from two sources. A LoadState source-info event updates visibility directly.
 * The three menu events (enter, leave, leave-and-revert) each pass the button to one shared
 * Delayer, whose callback runs updateAppearance. add registers the button and, based on the
 * inherited tags, queues these same two paths on the main thread. Appearance is only ever updated
 * through the delayer, including from add.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import androidx.annotation.NonNull;

import ly.img.android.events.$EventCall_LoadState_SOURCE_INFO;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.manager.EventSetManager;
import ly.img.android.pesdk.utils.Delayer;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Manages AcceptButton widget by receiving LoadState and UiStateMenu events.
 */
@Deprecated
public class AcceptButtonManager extends EventSetManager
  implements
  $EventCall_LoadState_SOURCE_INFO.MainThread<AcceptButton>,
  $EventCall_UiStateMenu_ENTER_TOOL.MainThread<AcceptButton>,
  $EventCall_UiStateMenu_LEAVE_TOOL.MainThread<AcceptButton>,
  $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread<AcceptButton> {
  private static final String[] NO_EVENTS = new String[0];
  /**
   * Four names, with the load-state event first; each one has a handler method below.
   */
  private static final String[] EVENT_NAMES = new String[]{
    "LoadState.SOURCE_INFO",
    "UiStateMenu.ENTER_TOOL", "UiStateMenu.LEAVE_TOOL", "UiStateMenu.LEAVE_AND_REVERT_TOOL"
  };
  /**
   * One delayer per manager instance, shared by every button it manages. The callback's
   * AcceptButton argument is the button whose appearance gets refreshed.
   */
  private Delayer<AcceptButton> updateDelayer = new Delayer<AcceptButton>()
    .setCallback(new Delayer.Callback<AcceptButton>() {
      @Override
      public void call(AcceptButton object) {
        object.updateAppearance();
      }
    });

  @Override
  public synchronized void add(Object objectToListenTo) {
    final AcceptButton acceptButton = (AcceptButton) objectToListenTo;
    super.add(acceptButton);
    // Visibility from LoadState is applied directly, without the delayer.
    if (this.tags.contains("LoadState.SOURCE_INFO")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          acceptButton.updateVisibility(getState(LoadState.class));
        }
      });
    }
    // Any of the three menu names queues a single delayed appearance update, since they all lead
    // to the same call.
    if (this.tags.contains("UiStateMenu.ENTER_TOOL")
      || this.tags.contains("UiStateMenu.LEAVE_TOOL")
      || this.tags.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          // Passes the same value, 30, to schedule as the three menu handlers do.
          updateDelayer.schedule(30, acceptButton);
        }
      });
    }
  }

  @Override
  public void onLoadSourceInfo(@NonNull AcceptButton acceptButton) {
    acceptButton.updateVisibility(this.getState(LoadState.class));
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
  public void onEnterTool(@NonNull AcceptButton acceptButton) {
    this.updateDelayer.schedule(30, acceptButton);
  }

  @Override
  public void onLeaveTool(@NonNull AcceptButton acceptButton) {
    this.updateDelayer.schedule(30, acceptButton);
  }

  @Override
  public void onLeaveAndRevertTool(@NonNull AcceptButton acceptButton) {
    this.updateDelayer.schedule(30, acceptButton);
  }
}
