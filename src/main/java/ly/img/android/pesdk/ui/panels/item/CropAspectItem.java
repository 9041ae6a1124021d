/*
 * Crop ratio item identified by a string id that names a CropAspectAsset in a ConfigMap. Its title
 * can be filled in lazily from that asset's width and height. getId, getTitleString and
 * getCropAspect forward to the base id, title and loadAsset. Parcel state is exactly the
 * AbstractIdItem state.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import crop.CropAspectType;
import crop.CropAspectIcon;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.linker.ConfigMap;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.CropViewHolder;

public class CropAspectItem extends AbstractIdItem {

  private CropAspectItem() {
    super("imgly_crop_free", CropAspectIcon.cropFree);
  }

  public CropAspectItem(String itemId) {
    super(itemId);
  }

  public CropAspectItem(String itemId, int getTitleRes) {
    super(itemId, getTitleRes);
  }

  public CropAspectItem(String itemId, int getTitleRes, ImageSource imageSource) {
    super(itemId, getTitleRes, imageSource);
  }

  @Override
  public int getViewType() {
    // Routed through getItemType() so subclasses can override either method; CropMaskItem
    // overrides getViewType directly.
    return getItemType();
  }

  /** The layout the item is shown with. */
  public int getItemType() {
    return CropAspectType.cropAspectItem;
  }

  /** The id of the crop ratio this item stands for. */
  public String getId() {
    return getId2();
  }

  public String getTitleString() {
    return getTitle();
  }

  public void setTitleString(String title) {
    setTitle(title);
  }

  /** The crop ratio asset of this item in the given map. */
  public <T extends AbstractAsset> T getCropAspect(ConfigMap<T> map) {
    return loadAsset(map);
  }

  public String resolveTitle(ConfigMap<CropAspectAsset> info) {
    // Fills the title only once. While it is still null, this looks up the asset and sets "width :
    // height", so 16 and 9 give "16 : 9", and later calls return the stored title. If the asset is
    // missing, the result stays null.
    if (getTitle() == null) {
      CropAspectAsset asset = loadAsset(info);
      if (asset != null) {
        setTitle(asset.getAspectWidth() + " : " + asset.getAspectHeight());
      }
    }
    return getTitle();
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return CropViewHolder.class;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }


  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected CropAspectItem(Parcel in) {
    super(in);
  }

  // Parcel things
  public static final Parcelable.Creator<CropAspectItem> CREATOR = new Parcelable.Creator<CropAspectItem>() {
    @Override
    public CropAspectItem createFromParcel(Parcel source) {return new CropAspectItem(source);}

    @Override
    public CropAspectItem[] newArray(int size) {return new CropAspectItem[size];}
  };
}
