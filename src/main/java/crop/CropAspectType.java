/*
 * Layout resource ids for crop list items. TOGGLE holds the same value as cropAspectItem, so the
 * two cannot be told apart by this id alone.
 */
package crop;

import com.quanetia.magtapp.R;

/**
 * Layouts of the crop tool's items: a crop ratio, and a crop mask.
 */
public final class CropAspectType {
  public static final int cropAspectItem = R.layout.imgly_list_item_crop;

  public static final int cropMaskItem = R.layout.imgly_list_item_crop_mask;
  /** A ratio item that turns between its ratios (16:9 and 9:16). */
  public static final int TOGGLE = R.layout.imgly_list_item_crop;

  private CropAspectType() {
  }
}
