/*
 * Item base with an empty title and no image, whose parcel write adds no fields.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;

public abstract class AbstractSpecialItem extends AbstractItem {
  public AbstractSpecialItem() {
    super("", null);
  }

  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) { }

}
