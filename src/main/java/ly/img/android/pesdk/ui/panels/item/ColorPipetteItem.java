/*
 * Color item whose color is picked at runtime instead of coming from a fixed asset. It installs a
 * mutable ColorPickerAsset as its asset and keeps the picked position in pickedX and pickedY, both
 * -1 until set. setColor changes that asset in place, so the bitmap, equality and hash all follow
 * the latest picked color. The nested asset class carries its own parcel creator.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import common.ColorItemType;

import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

public class ColorPipetteItem extends ColorItem {
  /**
   * -1 marks no pick yet; hasPickedColor() treats any coordinate at or below zero as unpicked.
   */
  private float pickedX = -1F;
  private float pickedY = -1F;

  /**
   * Field initializers run after the ColorItem constructor, so this reads the asset just stored
   * there and casts it. On the Parcel path, the cast succeeds only if the parcel held a
   * ColorPickerAsset.
   */
  private ColorPickerAsset colorPickerAsset = (ColorPickerAsset) super.getColorAsset();

  public ColorPipetteItem(int getTitleRes) {
    super(getTitleRes, new ColorPickerAsset(0));
  }

  @Override
  public int getViewType() {
    return ColorItemType.colorPipetteItem;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ColorPipetteItem)) {
      return false;
    }

    ColorPipetteItem thatItem = (ColorPipetteItem) o;

    return colorPickerAsset.equals(thatItem.colorPickerAsset);
  }

  @Override
  public Bitmap getBitmapOfSize(int size) {
    int color = this.colorPickerAsset.getColor();
    final int w = 1;
    final int h = 1;
    final int[] colors = new int[]{color, color};

    return Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
  }

  @Override
  public int hashCode() {
    return colorPickerAsset.hashCode();
  }

  @Override
  public ColorAsset getColorAsset() {
    return colorPickerAsset;
  }

  public float getPickedX() {
    return pickedX;
  }

  public float getPickedY() {
    return pickedY;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return ColorViewHolder.class;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  public boolean hasPickedColor() {
    // Both coordinates must be strictly positive; for example, (0, 12) counts as no pick.
    return pickedX > 0 && pickedY > 0;
  }

  public void setPickedX(float pickedX) {
    this.pickedX = pickedX;
  }

  public void setPickedY(float pickedY) {
    this.pickedY = pickedY;
  }

  /**
   * Mutates the shared asset in place, so the results of equals, hashCode and getBitmapOfSize
   * change with it.
   */
  public void setColor(int color) {
    colorPickerAsset.setColor(color);
  }

  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adds nothing beyond ColorItem's fields; pickedX and pickedY are not written, so a restored
    // item starts with no picked position.
    super.writeToParcel(dest, flags);
  }

  protected ColorPipetteItem(Parcel in) {
    super(in);
  }

  public static class ColorPickerAsset extends ColorAsset {

    /**
     * Held only in this subclass and returned by getColor(). It starts at 0 and is not set by the
     * Parcel constructor here.
     */
    private int color;

    protected ColorPickerAsset(int getTitleRes) {
      super(getTitleRes);
    }

    @Override
    public int getColor() {
      return color;
    }

    public void setColor(int color) {
      this.color = color;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      if (!super.equals(o)) return false;

      ColorPickerAsset that = (ColorPickerAsset) o;

      return color == that.color;

    }

    protected ColorPickerAsset(Parcel in) {
      super(in);
    }

    public static final Parcelable.Creator<ColorPickerAsset> CREATOR = new Parcelable.Creator<ColorPickerAsset>() {
      @Override
      public ColorPickerAsset createFromParcel(Parcel source) {return new ColorPickerAsset(source);}

      @Override
      public ColorPickerAsset[] newArray(int size) {return new ColorPickerAsset[size];}
    };
  }

  // Parcel things
  public static final Parcelable.Creator<ColorPipetteItem> CREATOR = new Parcelable.Creator<ColorPipetteItem>() {
    @Override
    public ColorPipetteItem createFromParcel(Parcel source) {return new ColorPipetteItem(source);}

    @Override
    public ColorPipetteItem[] newArray(int size) {return new ColorPipetteItem[size];}
  };
}
