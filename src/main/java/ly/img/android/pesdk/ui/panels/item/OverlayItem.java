package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * One overlay image of the overlay tool's list, found by the id of its overlay asset; it is selectable.
 */
public class OverlayItem extends AbstractIdItem {

  public OverlayItem(String itemId, int getTitleRes, ImageSource imageSource) {
    super(itemId, getTitleRes, imageSource);
  }

  @Override
  public int getViewType() {
    return R.layout.imgly_list_item_overlay;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  protected OverlayItem(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<OverlayItem> CREATOR = new Parcelable.Creator<OverlayItem>() {
    @Override
    public OverlayItem createFromParcel(Parcel source) {return new OverlayItem(source);}

    @Override
    public OverlayItem[] newArray(int size) {return new OverlayItem[size];}
  };
}
