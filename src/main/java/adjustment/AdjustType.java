package adjustment;

import com.quanetia.magtapp.R;

/**
 * Layout of the adjustment tool's option items.
 */
public final class AdjustType {
  public static final int adjustOption = R.layout.imgly_list_item_option;

  private AdjustType() {
  }
}
