package focus;

import com.quanetia.magtapp.R;

/**
 * Layout of the focus tool's option items.
 */
public final class FocusOptionType {
  public static final int focusOption = R.layout.imgly_list_item_option;

  private FocusOptionType() {
  }
}
