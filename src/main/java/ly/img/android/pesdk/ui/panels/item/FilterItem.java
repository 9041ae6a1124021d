/*
 * Item for one image filter, identified by a string id and shown with the filter view holder. Its
 * layout depends on where it is listed: inside a folder it uses the folder sub-item type,
 * elsewhere the plain filter type.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.ImageFilterViewHolder;

import filter.FilterType;

public class FilterItem extends AbstractIdItem {
  public FilterItem(String itemId, int getTitleRes) {
    super(itemId, getTitleRes);
  }

  @Override
  public int getViewType() {
    return FilterType.filterItem;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return ImageFilterViewHolder.class;
  }

  @Override
  public int getViewType(String identifier) {
    // identifier must be non-null, since equals is called on it. Any value other than the folder
    // sub-item flavor falls back to filterItem.
    if (identifier.equals("FLAVOR_OPTION_LIST_FOLDER_SUBITEM")) {
      return FilterType.folderSubItem;
    } else {
      return FilterType.filterItem;
    }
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

  protected FilterItem(Parcel in) {
    super(in);
  }

  // Parcel things
  public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
    @Override
    public FilterItem createFromParcel(Parcel source) {return new FilterItem(source);}

    @Override
    public FilterItem[] newArray(int size) {return new FilterItem[size];}
  };
}
