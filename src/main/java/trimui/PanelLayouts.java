/*
 * Holds the trim panel's layout resource id in one constant; the class can't be instantiated.
 */
package trimui;

import com.quanetia.magtapp.R;

/**
 * Layout of the video trim tool's panel.
 */
public final class PanelLayouts {
  public static final int VIDEO_TRIM = R.layout.imgly_panel_tool_video_trim;

  private PanelLayouts() {
  }
}
