/*
 * Keeps each CustomExportButton's visibility in step with the editor's tool menu. Events for
 * entering, leaving and leaving-and-reverting a tool arrive on the main thread, and each one
 * schedules a 30 ms delayed updateVisibility on the button through a single shared Delayer. A
 * button added after any of these events has fired gets the same delayed refresh straight away.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor;

import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.backend.model.state.manager.EventSetManager;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.Delayer;

/**
 * This will implement the visibility state of the export button.
 */
@Deprecated
public class ExportButtonStateManager extends EventSetManager implements $EventCall_UiStateMenu_ENTER_TOOL.MainThread<CustomExportButton>, $EventCall_UiStateMenu_LEAVE_TOOL.MainThread<CustomExportButton>, $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread<CustomExportButton> {

  /**
   * Returned as the sticky-event list, so this manager declares none.
   */
  private static final String[] noEvents = new String[0];

  /**
   * Must match the strings checked in add, or late-added buttons would miss their first refresh.
   */
  private static final String[] toolEventNames = new String[]{
      "UiStateMenu.ENTER_TOOL",
      "UiStateMenu.LEAVE_TOOL",
      "UiStateMenu.LEAVE_AND_REVERT_TOOL"
  };

  /**
   * One Delayer for all buttons; its callback performs the actual visibility update.
   */
  private Delayer<CustomExportButton> buttonHandler = new Delayer<CustomExportButton>()
      .setCallback(new Delayer.Callback<CustomExportButton>() {
        @Override
        public void call(CustomExportButton button) {
          button.updateVisibility();
        }
      });

  @Override
  public synchronized void add(Object object) {
    // Any object that is not a CustomExportButton fails here with a ClassCastException.
    CustomExportButton button = (CustomExportButton) object;
    super.add(button);
    // Refresh the newly added button at once if any tool event has already occurred.
    if (tags.contains("UiStateMenu.ENTER_TOOL") ||
        tags.contains("UiStateMenu.LEAVE_TOOL") ||
        tags.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
      // Posts to the main thread so that scheduling happens on the same thread as the event
      // callbacks.
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          buttonHandler.schedule(30, button);
        }
      });
    }
  }

  /**
   * Entering, leaving and reverting a tool all trigger the same 30 ms deferred refresh.
   */
  @Override
  public void onEnterTool(CustomExportButton obj) {
    buttonHandler.schedule(30, obj);
  }

  @Override
  public void onLeaveTool(CustomExportButton obj) {
    buttonHandler.schedule(30, obj);
  }

  @Override
  public void onLeaveAndRevertTool(CustomExportButton obj) {
    buttonHandler.schedule(30, obj);
  }

  @Override
  public String[] getEventNames() {
    return toolEventNames;
  }

  @Override
  public String[] getStickyEvents() {
    return noEvents;
  }
}
