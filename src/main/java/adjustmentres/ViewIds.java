/*
 * Constants that name the option list, the quick-option list and the seek bar, for lookup inside
 * the adjustment panel.
 */
package adjustmentres;

import com.quanetia.magtapp.R;

/**
 * View ids inside the adjustment tool's panel layout.
 */
public final class ViewIds {
  public static final int optionList = R.id.optionList;

  public static final int quickOptionList = R.id.quickOptionList;

  public static final int seekBar = R.id.seekBar;

  private ViewIds() {
  }
}
