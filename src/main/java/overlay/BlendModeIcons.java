/*
 * Gives each blend mode a string resource id, to be resolved with getString; the values are
 * R.string ids, not drawables.
 */
package overlay;

import com.quanetia.magtapp.R;

/**
 * Titles of the overlay tool's blend modes.
 */
public final class BlendModeIcons {
  public static final int normal = R.string.pesdk_overlay_button_blendModeNormal;

  public static final int multiply = R.string.pesdk_overlay_button_blendModeMultiply;

  public static final int overlay = R.string.pesdk_overlay_button_blendModeOverlay;

  public static final int screen = R.string.pesdk_overlay_button_blendModeScreen;

  public static final int lighten = R.string.pesdk_overlay_button_blendModeLighten;

  public static final int softLight = R.string.pesdk_overlay_button_blendModeSoftLight;

  public static final int hardLight = R.string.pesdk_overlay_button_blendModeHardLight;

  public static final int darken = R.string.pesdk_overlay_button_blendModeDarken;

  public static final int colorBurn = R.string.pesdk_overlay_button_blendModeColorBurn;

  /**
   * The private constructor keeps the class a holder of constants with no instances.
   */
  private BlendModeIcons() {
  }
}
