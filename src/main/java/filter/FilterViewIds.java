/*
 * Holds id constants only; the private constructor prevents instances of this class.
 */
package filter;

import com.quanetia.magtapp.R;

/**
 * View ids inside the filter tool's panel layout.
 */
public final class FilterViewIds {
  public static final int SEEK_SLIDER = R.id.seekBar;

  public static final int OPTION_LIST = R.id.optionList;

  private FilterViewIds() {
  }
}
