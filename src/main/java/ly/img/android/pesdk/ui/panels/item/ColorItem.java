/*
 * Item showing a single color from a color asset, drawn as a one-pixel bitmap instead of through
 * an image source. Equality and hash come from the asset, so items with equal assets are
 * interchangeable in lists. The asset is appended to the parcel after the base title and image
 * source and read back in that order.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import common.ColorItemType;

import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

public class ColorItem extends AbstractItem {
  private ColorAsset colorAsset;

  public ColorItem(int getTitleRes, ColorAsset color) {
    super(getTitleRes);
    this.colorAsset = color;
  }

  @Override
  public int getViewType() {
    return ColorItemType.colorItem;
  }

  @Override
  public boolean hasImageSource() {
    // Reports no image source even if the base holds one, so views use the generated color bitmap.
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ColorItem)) {
      return false;
    }

    ColorItem thatItem = (ColorItem) o;

    // colorAsset must be non-null here and in hashCode, since both call it directly.
    return colorAsset.equals(thatItem.colorAsset);
  }

  @Override
  public Bitmap getBitmapOfSize(int size) {
    // The size argument is ignored: the result is a 1x1 ARGB_8888 bitmap whose single pixel is the
    // asset's color, and only the first array entry is read.
    int color = colorAsset.getColor();
    final int[] colorData = new int[]{color, color};
    return Bitmap.createBitmap(colorData, 1, 1, Bitmap.Config.ARGB_8888);
  }

  @Override
  public int hashCode() {
    return colorAsset.hashCode();
  }

  public ColorAsset getColorAsset() {
    return this.colorAsset;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return ColorViewHolder.class;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }


  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(getColorAsset(), flags);
  }

  protected ColorItem(Parcel in) {
    super(in);
    this.colorAsset = in.readParcelable(ColorAsset.class.getClassLoader());
  }

  // Parcel things
  public static final Parcelable.Creator<ColorItem> CREATOR = new Parcelable.Creator<ColorItem>() {
    @Override
    public ColorItem createFromParcel(Parcel source) {return new ColorItem(source);}

    @Override
    public ColorItem[] newArray(int size) {return new ColorItem[size];}
  };
}
