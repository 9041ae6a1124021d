package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor;

import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.pesdk.backend.model.state.manager.a_2;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.a0_2;

/**
 * This will implement the visibility state of the export button.
 */
@Deprecated
public class ExportButtonStateManager extends a_2 implements $EventCall_UiStateMenu_ENTER_TOOL.MainThread<CustomExportButton>, $EventCall_UiStateMenu_LEAVE_TOOL.MainThread<CustomExportButton>, $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.MainThread<CustomExportButton> {

  private static final String[] noEvents = new String[0];

  /**
   * These are the tool events this manager subscribes to. The strings must match those tested in
   * add.
   */
  private static final String[] toolEventNames = new String[]{
      "UiStateMenu.ENTER_TOOL",
      "UiStateMenu.LEAVE_TOOL",
      "UiStateMenu.LEAVE_AND_REVERT_TOOL"
  };

  /**
   * Every tool event ends in the same refresh, where the button recomputes its own visibility.
   */
  private a0_2<CustomExportButton> buttonHandler = new a0_2<CustomExportButton>()
      .h(new a0_2.c_2<CustomExportButton>() {
        @Override
        public void a(CustomExportButton button) {
          button.updateVisibility();
        }
      });

  @Override
  public synchronized void add(Object object) {
    // Anything other than a CustomExportButton throws ClassCastException here.
    CustomExportButton button = (CustomExportButton) object;
    super.add(button);
    // Refresh the newly added button at once if any tool event has already occurred.
    if (c.contains("UiStateMenu.ENTER_TOOL") ||
        c.contains("UiStateMenu.LEAVE_TOOL") ||
        c.contains("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
      // add may run on any thread, while the visibility refresh is always posted to the main
      // thread.
      ThreadUtils.runOnMainThread(new ThreadUtils.e_2() {
        @Override
        public void run() {
          buttonHandler.i(30, button);
        }
      });
    }
  }

  /**
   * All three tool event callbacks refresh the button the same way.
   */
  @Override
  public void a(CustomExportButton obj) {
    buttonHandler.i(30, obj);
  }

  @Override
  public void x(CustomExportButton obj) {
    buttonHandler.i(30, obj);
  }

  @Override
  public void f0(CustomExportButton obj) {
    buttonHandler.i(30, obj);
  }

  @Override
  public String[] i() {
    return toolEventNames;
  }

  @Override
  public String[] d() {
    return noEvents;
  }
}
