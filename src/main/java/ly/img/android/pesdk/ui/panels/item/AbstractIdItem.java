/*
 * Extends the list item base with a string id that drives both identity and asset lookup. The id
 * is written to a parcel after the base fields and read back in the same order. equals and
 * hashCode depend only on the id, so two items of the same class with equal ids count as the same
 * entry. Title-resource constructors turn the resource into text at once and then share the string
 * constructor path.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;

import ly.img.android.PESDKFileProvider;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.linker.ConfigMap;

public abstract class AbstractIdItem extends AbstractItem {
  /**
   * Must be non-null for equals and hashCode, which call methods on it directly.
   */
  protected final String itemId;

  /**
   * Looks up the asset with this item's id in the given config map.
   *
   * @param info The config map to search for this asset.
   * @return The asset found in the map.
   */
  public <T extends AbstractAsset> T loadAsset(ConfigMap<T> info) {
    return info.findById(getId2());
  }

  public String getId2() {
    return itemId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Appended after the base class's title and image source; the Parcel constructor reads it last
    // to match.
    dest.writeString(this.itemId);
  }

  protected AbstractIdItem(String itemId) {
    this(itemId, null);
  }

  protected AbstractIdItem(String itemId, String getTitle) {
    this(itemId, getTitle, null);
  }

  protected AbstractIdItem(String itemId, String getTitle, ImageSource imageSource) {
    super(getTitle, imageSource);
    this.itemId = itemId;
  }

  protected AbstractIdItem(String itemId, int getTitleRes) {
    // Resolves the string through the application resources at construction, so the item stores
    // text, not the resource id.
    this(itemId, PESDKFileProvider.getResources().getString(getTitleRes), null);
  }

  protected AbstractIdItem(String itemId, int getTitleRes, ImageSource imageSource) {
    this(itemId, PESDKFileProvider.getResources().getString(getTitleRes), imageSource);
  }

  protected AbstractIdItem(Parcel in) {
    super(in);
    this.itemId = in.readString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AbstractIdItem that = (AbstractIdItem) o;

    return getId2().equals(that.getId2());
  }

  @Override
  public int hashCode() {
    return getId2().hashCode();
  }
}
