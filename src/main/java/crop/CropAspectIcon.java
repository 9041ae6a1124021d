/*
 * String resource ids for the crop tool's free, square and reset entries, in a class whose private
 * constructor prevents instances.
 */
package crop;

import com.quanetia.magtapp.R;

/**
 * Titles of the crop tool's fixed entries.
 */
public final class CropAspectIcon {
  public static final int cropFree = R.string.pesdk_transform_button_freeCrop;

  public static final int crop1To1 = R.string.pesdk_transform_button_squareCrop;

  public static final int cropReset = R.string.pesdk_transform_button_resetCrop;

  private CropAspectIcon() {
  }
}
