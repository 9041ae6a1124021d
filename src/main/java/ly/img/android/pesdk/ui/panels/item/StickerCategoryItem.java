/*
 * Adds a list of ImageStickerItem entries to an AbstractIdItem. The list starts empty or comes
 * from the caller, and getStickerList() hands it out. Parcelling writes the list after the
 * superclass fields and reads it back into a fresh list with ImageStickerItem.CREATOR.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

/**
 * A sticker category (sticker pack) of the sticker tool: its id, title, preview image and the
 * stickers it holds.
 */
public class StickerCategoryItem extends AbstractIdItem {

  /**
   * The field is final but the list is not: the same object is shared with whoever passed it in or
   * called getStickerList(), so their changes show up here.
   */
  private final DataSourceIdItemList<ImageStickerItem> stickerList;

  public StickerCategoryItem(String itemId, int titleRes, ImageSource imageSource) {
    // Starts the category with an empty sticker list.
    this(itemId, titleRes, imageSource, new DataSourceIdItemList<ImageStickerItem>());
  }

  public StickerCategoryItem(String itemId, int titleRes, ImageSource imageSource, DataSourceIdItemList<ImageStickerItem> stickerList) {
    super(itemId, titleRes, imageSource);
    this.stickerList = stickerList;
  }

  protected StickerCategoryItem(Parcel in) {
    super(in);
    stickerList = new DataSourceIdItemList<>();
    // Fills the new list in place; this read must follow super(in), because writeToParcel writes
    // the list after the superclass fields.
    in.readTypedList(stickerList, ImageStickerItem.CREATOR);
  }

  /** The stickers of this category, in display order. */
  public DataSourceIdItemList<ImageStickerItem> getStickerList() {
    return stickerList;
  }

  @Override
  public int getViewType() {
    return R.layout.imgly_list_item_sticker;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Written as a typed list without class names, so the stickers come back as plain
    // ImageStickerItem objects.
    dest.writeTypedList(stickerList);
  }

  public static final Parcelable.Creator<StickerCategoryItem> CREATOR = new Parcelable.Creator<StickerCategoryItem>() {
    @Override
    public StickerCategoryItem createFromParcel(Parcel source) {return new StickerCategoryItem(source);}

    @Override
    public StickerCategoryItem[] newArray(int size) {return new StickerCategoryItem[size];}
  };
}
