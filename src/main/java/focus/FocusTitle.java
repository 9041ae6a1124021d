/*
 * String resource ids that name each focus mode; the field names match FocusIcon's, so a mode's
 * title and icon share one name.
 */
package focus;

import com.quanetia.magtapp.R;

/**
 * Titles of the focus tool's options, by focus mode.
 */
public final class FocusTitle {
  public static final int noFocus = R.string.pesdk_focus_button_none;

  public static final int radial = R.string.pesdk_focus_button_radial;

  public static final int mirrored = R.string.pesdk_focus_button_mirrored;

  public static final int linear = R.string.pesdk_focus_button_linear;

  public static final int gaussian = R.string.pesdk_focus_button_gaussian;

  private FocusTitle() {
  }
}
