/*
 * One sticker entry whose id, title and image are held by AbstractIdItem. It sets only its row
 * layout and selectability, and it parcels through the superclass alone.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * One sticker of a sticker category, found by the id of its {@code ImageStickerAsset}; it is selectable.
 */
public class ImageStickerItem extends AbstractIdItem {

  public ImageStickerItem(String itemId, int titleRes, ImageSource imageSource) {
    super(itemId, titleRes, imageSource);
  }

  protected ImageStickerItem(Parcel in) {
    super(in);
  }

  @Override
  public int getViewType() {
    // Shares the sticker row layout with StickerCategoryItem and TextDesignItem.
    return R.layout.imgly_list_item_sticker;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  /**
   * Reads back only superclass fields, since no fields are added here.
   */
  public static final Parcelable.Creator<ImageStickerItem> CREATOR = new Parcelable.Creator<ImageStickerItem>() {
    @Override
    public ImageStickerItem createFromParcel(Parcel source) {return new ImageStickerItem(source);}

    @Override
    public ImageStickerItem[] newArray(int size) {return new ImageStickerItem[size];}
  };
}
