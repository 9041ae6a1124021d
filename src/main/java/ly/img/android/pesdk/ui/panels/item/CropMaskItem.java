/*
 * Crop aspect item drawn as a mask: it keeps the id, title and parcel state of CropAspectItem and
 * only swaps the view type and view holder class. Its only constructor reads from a parcel, used
 * by CREATOR.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import crop.CropAspectType;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.CropMaskViewHolder;

public class CropMaskItem extends CropAspectItem {
  @Override
  public int getViewType() {
    return CropAspectType.cropMaskItem;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return CropMaskViewHolder.class;
  }

  protected CropMaskItem(Parcel in) {
    super(in);
  }

  // Parcel things
  public static final Parcelable.Creator<CropMaskItem> CREATOR = new Parcelable.Creator<CropMaskItem>() {
    @Override
    public CropMaskItem createFromParcel(Parcel source) {return new CropMaskItem(source);}

    @Override
    public CropMaskItem[] newArray(int size) {return new CropMaskItem[size];}
  };
}
