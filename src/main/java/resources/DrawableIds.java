/*
 * Re-exports two drawable resource ids as static constants, in a class that cannot be
 * instantiated.
 */
package resources;

import com.quanetia.magtapp.R;

/**
 * Drawables of the editor's camera buttons.
 */
public final class DrawableIds {
  public static final int expandBackground = R.drawable.imgly_button_expand_background;

  public static final int shutterBackground = R.drawable.imgly_button_shutter_background;

  private DrawableIds() {
  }
}
