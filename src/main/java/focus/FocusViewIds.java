/*
 * The same two ids as FilterViewIds, because both tool panels use seekBar and optionList.
 */
package focus;

import com.quanetia.magtapp.R;

/**
 * View ids inside the focus tool's panel layout.
 */
public final class FocusViewIds {
  public static final int SEEK_SLIDER = R.id.seekBar;

  public static final int OPTION_LIST = R.id.optionList;

  private FocusViewIds() {
  }
}
