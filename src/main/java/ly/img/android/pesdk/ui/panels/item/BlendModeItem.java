/*
 * Item for one blend mode, whose enum constant name doubles as the string id. Equality and hash
 * use the enum value rather than the id. The parcel carries the base fields followed by the enum
 * ordinal.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.constant.BlendMode2;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.BlendModeViewHolder;

import blendmode.BlendModeType;

public class BlendModeItem extends AbstractIdItem {

  protected BlendMode2 blendMode;

  public BlendModeItem(int getTitleRes, BlendMode2 blendMode) {
    // blendMode must be non-null here, since name() is called on it to form the id.
    super(blendMode.name(), getTitleRes);
    this.blendMode = blendMode;
  }

  @Override
  public int getViewType() {
    return BlendModeType.blendModeItem;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BlendModeItem thatItem = (BlendModeItem) o;

    // Only items of exactly the same class with the same enum constant are equal; titles are not
    // compared.
    return blendMode == thatItem.blendMode;

  }

  @Override
  public int hashCode() {
    return blendMode != null ? blendMode.hashCode() : 0;
  }

  public BlendMode2 getBlendMode() {
    return this.blendMode;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return BlendModeViewHolder.class;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Stores -1 for null and the ordinal otherwise. For example, the constant at position 2 is
    // written as 2 and read back as values()[2], so writer and reader need the same enum order.
    dest.writeInt(this.blendMode == null ? -1 : this.blendMode.ordinal());
  }

  protected BlendModeItem(Parcel in) {
    super(in);
    int tmpBlendMode = in.readInt();
    this.blendMode = tmpBlendMode == -1 ? null : BlendMode2.values()[tmpBlendMode];
  }

  // Parcel things
  public static final Parcelable.Creator<BlendModeItem> CREATOR = new Parcelable.Creator<BlendModeItem>() {
    @Override
    public BlendModeItem createFromParcel(Parcel source) {return new BlendModeItem(source);}

    @Override
    public BlendModeItem[] newArray(int size) {return new BlendModeItem[size];}
  };
}
