/*
 * Gives list options an int id on top of AbstractItem's title and image. The id alone decides
 * equality and the hash code, and it is written after the superclass fields when parcelled.
 * getViewType() goes through getItemType(), so a subclass changes the row layout by overriding
 * getItemType().
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * A tool option in an option list, identified by a numeric id (spacers use -1); two options are
 * equal when they are of the same class and have the same id. Its layout is its item type.
 */
public class OptionItem extends AbstractItem {
  /**
   * No constructor checks the value, so any int is accepted, negatives included.
   */
  private final int id;

  public OptionItem(int id) {
    super();
    this.id = id;
  }

  public OptionItem(int id, int titleRes) {
    super(titleRes);
    this.id = id;
  }

  public OptionItem(int id, int titleRes, ImageSource imageSource) {
    super(titleRes, imageSource);
    this.id = id;
  }

  public OptionItem(int id, String title, ImageSource imageSource) {
    super(title, imageSource);
    this.id = id;
  }

  protected OptionItem(Parcel in) {
    super(in);
    // Read after super(in) because writeToParcel writes the id after the superclass fields;
    // reading it first would take a superclass value instead.
    this.id = in.readInt();
  }

  public int getId() {
    return id;
  }

  /** The layout the option is shown with. */
  public int getItemType() {
    return R.layout.imgly_list_item_option;
  }

  @Override
  public int getViewType() {
    return getItemType();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes, so new OptionItem(3) and new StickerOption(3) are not equal while
    // two StickerOption(3) are; title and image are never compared.
    if (o == null || getClass() != o.getClass()) return false;
    return id == ((OptionItem) o).id;
  }

  @Override
  public int hashCode() {
    // Returns the id itself, so equal items always share a hash code.
    return id;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Written last, to match the read order of the Parcel constructor.
    dest.writeInt(id);
  }

  public static final Parcelable.Creator<OptionItem> CREATOR = new Parcelable.Creator<OptionItem>() {
    @Override
    public OptionItem createFromParcel(Parcel source) {
      return new OptionItem(source);
    }

    @Override
    public OptionItem[] newArray(int size) {
      return new OptionItem[size];
    }
  };
}
