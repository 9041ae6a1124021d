/*
 * Folder entry that groups id items of type T and can be expanded or collapsed in a list. It wraps
 * the given items in a DataSourceIdItemList and answers membership by id. Its own identity is the
 * inherited folder id. The parcel carries the base id fields followed by the item list, while the
 * expanded flag lives only in memory.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import common.ColorItemType;

import java.util.List;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.ui.viewholder.FolderViewHolder;

public class FolderItem<T extends AbstractIdItem> extends AbstractIdItem {
  private DataSourceIdItemList<T> items;
  /**
   * Starts collapsed and is not written to the parcel, so a restored folder is collapsed.
   */
  private boolean expanded = false;

  public FolderItem(String itemId, int getTitleRes, ImageSource imageSource, List<T> items) {
    super(itemId, getTitleRes, imageSource);
    this.items = new DataSourceIdItemList<>(items);
  }

  @Override
  public int getViewType() {
    return ColorItemType.folderItem;
  }

  public boolean containsItem(AbstractIdItem item) {
    // Matches by id alone, so a different object with the same id also counts as contained.
    return getItems().findById(item.getId2()) != null;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return FolderViewHolder.class;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  public int getItemCount() {
    // Reports zero when no list is held.
    return items == null ? 0 : items.size();
  }

  public DataSourceIdItemList<T> getItems() {
    return items;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }


  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeList(this.items);
  }

  protected FolderItem(Parcel in) {
    super(in);
    this.items = DataSourceIdItemList.readFromParcel(in, AbstractIdItem.class.getClassLoader());
  }

  // Parcel things
  public static final Parcelable.Creator<FolderItem> CREATOR = new Parcelable.Creator<FolderItem>() {
    @Override
    public FolderItem createFromParcel(Parcel source) {return new FolderItem<>(source);}

    @Override
    public FolderItem[] newArray(int size) {return new FolderItem[size];}
  };
}
