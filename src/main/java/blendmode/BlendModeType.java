/*
 * Holds one layout resource id as a constant. The private constructor keeps the class from being
 * instantiated.
 */
package blendmode;

import com.quanetia.magtapp.R;

/**
 * Layout of the overlay tool's blend mode list items.
 */
public final class BlendModeType {
  public static final int blendModeItem = R.layout.imgly_list_item_blend_mode;

  private BlendModeType() {
  }
}
