/*
 * An AbstractIdItem for one text design: the identifier given to the constructor is read back by
 * getIdentifier(), and the item sets its row layout and selectability. It adds no fields, so
 * parcelling is left to the superclass.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * One text design of the text-design list, found by the id of its {@code TextDesign} asset; it is
 * selectable.
 */
public class TextDesignItem extends AbstractIdItem {

  public TextDesignItem(String identifier, int titleRes, ImageSource imageSource) {
    super(identifier, titleRes, imageSource);
  }

  protected TextDesignItem(Parcel in) {
    super(in);
  }

  /** The id of the design's asset. */
  public String getIdentifier() {
    // Reads the inherited itemId field directly, where FrameItem goes through getId2().
    return itemId;
  }

  @Override
  public int getViewType() {
    // Uses the sticker row layout, the same as ImageStickerItem and StickerCategoryItem.
    return R.layout.imgly_list_item_sticker;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  public static final Parcelable.Creator<TextDesignItem> CREATOR = new Parcelable.Creator<TextDesignItem>() {
    @Override
    public TextDesignItem createFromParcel(Parcel source) {return new TextDesignItem(source);}

    @Override
    public TextDesignItem[] newArray(int size) {return new TextDesignItem[size];}
  };
}
