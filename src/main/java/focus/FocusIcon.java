/*
 * Drawable resource ids for the focus tool, one per mode; FocusTitle holds the matching string ids
 * under the same field names.
 */
package focus;

import com.quanetia.magtapp.R;

/**
 * Icons of the focus tool's options, by focus mode.
 */
public final class FocusIcon {
  public static final int noFocus = R.drawable.imgly_icon_focus_off;

  public static final int radial = R.drawable.imgly_icon_focus_radial;

  public static final int mirrored = R.drawable.imgly_icon_focus_mirrored;

  public static final int linear = R.drawable.imgly_icon_focus_linear;

  public static final int gaussian = R.drawable.imgly_icon_focus_gaussian;

  private FocusIcon() {
  }
}
