/*
 * Keeps an ImgLyTitleBar in step with tool navigation. Entering a tool calls onToolEntered, while
 * leaving and leave-and-revert both call onToolLeft, so the bar cannot tell the two leave events
 * apart. add registers the bar and, depending on the inherited tags, queues the matching calls on
 * the main thread right away.
 */
package ly.img.android.pesdk.ui.widgets;

import androidx.annotation.NonNull;

import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.backend.model.state.manager.EventSetManager;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Manages TitleBar by receiving UiStateMenu events.
 */
@Deprecated
public class TitleBarManager
  extends EventSetManager
  implements $EventCall_UiStateMenu_ENTER_TOOL.MainThread<ImgLyTitleBar>,
  $EventCall_UiStateMenu_LEAVE_TOOL.MainThread<ImgLyTitleBar>,
  $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread<ImgLyTitleBar> {
  private static final String[] NO_EVENTS;
  private static final String[] EVENT_NAMES;

  @Override
  public synchronized void add(Object objectToListenTo) {
    final ImgLyTitleBar titleBar = (ImgLyTitleBar) objectToListenTo;
    super.add(titleBar);
    // If the tags hold both an enter name and a leave name, both tasks are queued, with enter
    // queued before leave.
    if (this.tags.contains("UiStateMenu.ENTER_TOOL")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          titleBar.onToolEntered();
        }
      });
    }
    // Either leave variant ends in the same onToolLeft call, so one task covers both.
    if (this.tags.contains("UiStateMenu.LEAVE_TOOL")
      || this.tags.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          titleBar.onToolLeft();
        }
      });
    }
  }

  @Override
  public void onEnterTool(@NonNull ImgLyTitleBar titleBar) {
    titleBar.onToolEntered();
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
  public void onLeaveTool(@NonNull ImgLyTitleBar titleBar) {
    titleBar.onToolLeft();
  }

  @Override
  public void onLeaveAndRevertTool(@NonNull ImgLyTitleBar titleBar) {
    // Revert gets exactly the same title-bar update as a plain leave.
    titleBar.onToolLeft();
  }

  static {
    NO_EVENTS = new String[0];
    EVENT_NAMES = new String[]{"UiStateMenu.ENTER_TOOL", "UiStateMenu.LEAVE_TOOL", "UiStateMenu.LEAVE_AND_REVERT_TOOL"};
  }
}
