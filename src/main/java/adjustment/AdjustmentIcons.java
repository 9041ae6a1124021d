/*
 * Constant holder that maps adjustment option ids to icon drawables. Each iconOptionN pairs with
 * labelOptionN in ProfileBaseBinding, so option 3 gets both the brightness icon and the brightness
 * title. The private constructor blocks instances.
 */
package adjustment;

import com.quanetia.magtapp.R;

/**
 * Icons of the adjustment tool's options, by option id (as in ProfileBaseBinding), and of its
 * undo/redo buttons.
 */
public final class AdjustmentIcons {
  public static final int iconOption3 = R.drawable.imgly_icon_option_brightness;

  public static final int iconOption4 = R.drawable.imgly_icon_option_contrast;

  public static final int iconOption5 = R.drawable.imgly_icon_option_saturation;

  public static final int iconOption6 = R.drawable.imgly_icon_option_blacks;

  public static final int iconOption7 = R.drawable.imgly_icon_option_exposure;

  public static final int iconOption8 = R.drawable.imgly_icon_option_shadows;

  public static final int iconOption9 = R.drawable.imgly_icon_option_sharpness;

  public static final int iconOption10 = R.drawable.imgly_icon_option_highlights;

  public static final int iconOption11 = R.drawable.imgly_icon_option_whites;

  public static final int iconOption12 = R.drawable.imgly_icon_option_clarity;

  public static final int iconOption13 = R.drawable.imgly_icon_option_temperature;

  /**
   * Id 14 is the reset entry, so its icon is the reset glyph rather than an adjustment icon.
   */
  public static final int iconOption14 = R.drawable.imgly_icon_reset;

  public static final int iconOption15 = R.drawable.imgly_icon_option_vignette;

  /**
   * The undo and redo icons sit outside the numbered scheme and have no matching titles in
   * ProfileBaseBinding.
   */
  public static final int historyUndo = R.drawable.imgly_icon_undo;

  public static final int historyRedo = R.drawable.imgly_icon_redo;

  private AdjustmentIcons() {
  }
}
