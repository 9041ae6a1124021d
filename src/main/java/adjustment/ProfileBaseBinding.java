/*
 * Static table of the string resources that title each adjustment option, keyed by the number in
 * the field name. Each labelOptionN pairs with iconOptionN in AdjustmentIcons. The class holds
 * only constants, and its private constructor stops instantiation.
 */
package adjustment;

import com.quanetia.magtapp.R;

/**
 * Titles of the adjustment tool's options, by option id (3 brightness ... 15 vignette; 14 resets).
 */
public final class ProfileBaseBinding {
  public static final int labelOption3 = R.string.imgly_adjustments_button_brightness;

  public static final int labelOption4 = R.string.imgly_adjustments_button_contrast;

  public static final int labelOption5 = R.string.imgly_adjustments_button_saturation;

  public static final int labelOption6 = R.string.imgly_adjustments_button_blacks;

  public static final int labelOption7 = R.string.imgly_adjustments_button_exposure;

  public static final int labelOption8 = R.string.imgly_adjustments_button_shadows;

  public static final int labelOption9 = R.string.imgly_adjustments_button_sharpness;

  public static final int labelOption10 = R.string.imgly_adjustments_button_highlights;

  public static final int labelOption11 = R.string.imgly_adjustments_button_whites;

  public static final int labelOption12 = R.string.imgly_adjustments_button_clarity;

  public static final int labelOption13 = R.string.imgly_adjustments_button_temperature;

  /**
   * The reset title shares the numbered scheme, so it is looked up by id like any adjustment
   * option.
   */
  public static final int labelOption14 = R.string.imgly_adjustments_button_reset;

  public static final int labelOption15 = R.string.imgly_adjustments_button_vignette;

  private ProfileBaseBinding() {
  }
}
