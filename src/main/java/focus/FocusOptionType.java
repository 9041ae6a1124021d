/*
 * Layout resource ids for the focus tool, kept as constants in a class that cannot be
 * instantiated.
 */
package focus;

import com.quanetia.magtapp.R;

/**
 * Layout of the focus tool's option items.
 */
public final class FocusOptionType {
  public static final int focusOption = R.layout.imgly_list_item_option;

  /** The focus tool's panel. */
  public static final int LAYOUT = R.layout.imgly_panel_tool_focus;

  private FocusOptionType() {
  }
}
