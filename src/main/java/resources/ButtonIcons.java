/*
 * Exposes three drawable resource ids as constants; the private constructor keeps the class from
 * being instantiated.
 */
package resources;

import com.quanetia.magtapp.R;

/**
 * Drawables of the editor's accept, save and cancel buttons.
 */
public final class ButtonIcons {
  public static final int accept = R.drawable.imgly_icon_accept;

  public static final int save = R.drawable.imgly_icon_save;

  public static final int cancel = R.drawable.imgly_icon_cancel;

  private ButtonIcons() {
  }
}
