/*
 * On each tool-stack change, asks the ToolContainer to attach any unattached panels from the
 * current UiStateMenu. add registers the container and, when the inherited tags include the
 * stack-change name, queues the same attach step on the main thread at once. Only this one event
 * is handled, and no sticky events are declared.
 */
package ly.img.android.pesdk.ui.widgets;

import androidx.annotation.NonNull;

import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.backend.model.state.manager.EventSetManager;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Manages ToolContainer by receiving UiStateMenu events.
 */
@Deprecated
public class ToolContainerManager
  extends EventSetManager
  implements $EventCall_UiStateMenu_TOOL_STACK_CHANGED.MainThread<ToolContainer> {
  private static final String[] NO_EVENTS;
  private static final String[] EVENT_NAMES;

  @Override
  public synchronized void add(Object objectToListenTo) {
    final ToolContainer toolContainer = (ToolContainer) objectToListenTo;
    super.add(toolContainer);
    // The queued task reads UiStateMenu when it runs on the main thread, not when add is called.
    if (this.tags.contains("UiStateMenu.TOOL_STACK_CHANGED")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          toolContainer.attachTools(getState(UiStateMenu.class));
        }
      });
    }
  }

  @Override
  public void onToolStackChanged(@NonNull ToolContainer toolContainer) {
    // Fetches the live UiStateMenu on every event. Because attachTools skips attached panels, a
    // repeated event does not attach a panel twice.
    toolContainer.attachTools(this.getState(UiStateMenu.class));
  }

  @Override
  public String[] getStickyEvents() {
    return NO_EVENTS;
  }

  @Override
  public String[] getEventNames() {
    return EVENT_NAMES;
  }

  static {
    NO_EVENTS = new String[0];
    EVENT_NAMES = new String[]{"UiStateMenu.TOOL_STACK_CHANGED"};
  }
}
