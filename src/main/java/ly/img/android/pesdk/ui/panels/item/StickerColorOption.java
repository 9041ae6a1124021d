/*
 * Adds an int colour to a StickerOption; the colour is parcelled after the inherited fields and
 * read back in the same order. Equality still comes from OptionItem, so two options with the same
 * id but different colours are equal.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sticker option that shows a colour (the sticker's tint or ink colour).
 */
public class StickerColorOption extends StickerOption {

  private int color;

  public StickerColorOption(int id, int color) {
    super(id);
    this.color = color;
  }

  protected StickerColorOption(Parcel in) {
    super(in);
    // Read after super(in) to match writeToParcel, which writes the colour last.
    color = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(color);
  }

  public static final Parcelable.Creator<StickerColorOption> CREATOR = new Parcelable.Creator<StickerColorOption>() {
    @Override
    public StickerColorOption createFromParcel(Parcel source) {return new StickerColorOption(source);}

    @Override
    public StickerColorOption[] newArray(int size) {return new StickerColorOption[size];}
  };
}
