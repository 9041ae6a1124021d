/*
 * List option for an adjustment tool, keyed by an integer id and always selectable. It adds no
 * parcel fields, so its parcel state is whatever OptionItem writes, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import adjustment.AdjustType;

import ly.img.android.pesdk.backend.decoder.ImageSource;

public class AdjustOption extends OptionItem {

  public AdjustOption(int id, int getTitleRes, ImageSource imageSource) {
    super(id, getTitleRes, imageSource);
  }

  @Override
  public int getViewType() {
    return AdjustType.adjustOption;
  }

  protected AdjustOption(Parcel in) {
    super(in);
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  // Parcel things
  public static final Parcelable.Creator<AdjustOption> CREATOR = new Parcelable.Creator<AdjustOption>() {
    @Override
    public AdjustOption createFromParcel(Parcel source) {return new AdjustOption(source);}

    @Override
    public AdjustOption[] newArray(int size) {return new AdjustOption[size];}
  };
}
