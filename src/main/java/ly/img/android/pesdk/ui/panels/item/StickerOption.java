/*
 * Subclasses OptionItem without new fields. Because OptionItem.equals compares classes, a
 * StickerOption never equals a plain OptionItem with the same id.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An option of the sticker options' lower list, told apart by its id.
 */
public class StickerOption extends OptionItem {

  public StickerOption(int id) {
    super(id);
  }

  protected StickerOption(Parcel in) {
    super(in);
  }

  /**
   * A CREATOR of its own, so unparcelling yields a StickerOption and not an OptionItem.
   */
  public static final Parcelable.Creator<StickerOption> CREATOR = new Parcelable.Creator<StickerOption>() {
    @Override
    public StickerOption createFromParcel(Parcel source) {return new StickerOption(source);}

    @Override
    public StickerOption[] newArray(int size) {return new StickerOption[size];}
  };
}
