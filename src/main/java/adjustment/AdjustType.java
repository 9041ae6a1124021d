/*
 * Holds resource constants for the adjustment tool's layouts; the private constructor keeps the
 * class from being instantiated.
 */
package adjustment;

import com.quanetia.magtapp.R;

/**
 * Layout of the adjustment tool's option items.
 */
public final class AdjustType {
  public static final int adjustOption = R.layout.imgly_list_item_option;

  /** The adjustment tool's panel. */
  public static final int toolPanelLayout = R.layout.imgly_panel_tool_adjust;

  private AdjustType() {
  }
}
