/*
 * Drawable ids for the free-crop and reset entries, in a class that cannot be instantiated.
 */
package crop;

import com.quanetia.magtapp.R;

/**
 * Icons of the crop tool's fixed entries.
 */
public final class CropIcon {
  public static final int cropFree = R.drawable.imgly_icon_custom_crop;

  public static final int cropReset = R.drawable.imgly_icon_reset;

  private CropIcon() {
  }
}
