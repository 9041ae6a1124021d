/*
 * Holds constants for findViewById lookups; the private constructor keeps the class from being
 * instantiated.
 */
package resources;

import com.quanetia.magtapp.R;

/**
 * View ids inside the overlay tool's panel layout.
 */
public final class ViewIds {
  public static final int overlayContainer = R.id.overlayContainer;

  public static final int overlaySlider = R.id.overlaySlider;

  public static final int overlayList = R.id.overlayList;

  public static final int blendModeList = R.id.blendModeList;

  private ViewIds() {
  }
}
