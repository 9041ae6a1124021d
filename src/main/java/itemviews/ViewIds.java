/*
 * Copies view ids from the generated R class into named constants, so the holders refer to them
 * through one class that cannot be instantiated.
 */
package itemviews;

import com.quanetia.magtapp.R;

/**
 * View ids inside the editor's list item layouts, looked up by the item view holders.
 */
public final class ViewIds {
  public static final int label = R.id.label;

  public static final int contentHolder = R.id.contentHolder;

  public static final int image = R.id.image;

  public static final int colorView = R.id.colorView;

  public static final int optionIcon = R.id.optionIcon;

  private ViewIds() {
  }
}
