/*
 * Crop list entry with the fixed id "imgly_crop_reset" and an icon built from CropIcon.cropReset.
 * It acts as a command rather than a ratio choice, and its parcel state is that of CropAspectItem.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import crop.CropIcon;
import crop.CropAspectIcon;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class CropResetItem extends CropAspectItem {
  public CropResetItem() {
    super("imgly_crop_reset", CropAspectIcon.cropReset, ImageSource.create(CropIcon.cropReset));
  }

  @Override
  public boolean isSelectable() {
    // Returns false, while the other crop items here inherit true from CropAspectItem.
    return false;
  }


  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected CropResetItem(Parcel in) {
    super(in);
  }

  // Parcel things
  public static final Parcelable.Creator<CropResetItem> CREATOR = new Parcelable.Creator<CropResetItem>() {
    @Override
    public CropResetItem createFromParcel(Parcel source) {return new CropResetItem(source);}

    @Override
    public CropResetItem[] newArray(int size) {return new CropResetItem[size];}
  };
}
