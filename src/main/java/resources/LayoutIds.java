/*
 * Exposes one layout resource id as a constant, for inflation.
 */
package resources;

import com.quanetia.magtapp.R;

/**
 * Layouts of the editor's tool panels.
 */
public final class LayoutIds {
  public static final int overlayToolPanel = R.layout.imgly_panel_tool_overlay;

  private LayoutIds() {
  }
}
