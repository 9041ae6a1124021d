/*
 * Describes one frame entry of a list: the id passed in is held by AbstractIdItem and read back by
 * getFrameId(). The item picks its own row layout and FrameViewHolder class. It adds no fields, so
 * parcelling goes through the superclass alone.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.FrameViewHolder;

/**
 * One frame of the frame tool's list, found by the id of its frame asset ("imgly_frame_none" for no
 * frame); it is selectable.
 */
public class FrameItem extends AbstractIdItem {

  public FrameItem(String frameId, int getTitleRes, ImageSource imageSource) {
    super(frameId, getTitleRes, imageSource);
  }

  /**
   * Reads the id through AbstractIdItem's getId2().
   */
  public String getFrameId() {
    return getId2();
  }

  @Override
  public int getViewType() {
    return R.layout.imgly_list_item_frame;
  }

  /**
   * Pairs FrameViewHolder with the frame row layout returned above.
   */
  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return FrameViewHolder.class;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  protected FrameItem(Parcel in) {
    super(in);
  }

  /**
   * Rebuilds an item through the Parcel constructor, which reads only superclass fields because
   * FrameItem writes none of its own.
   */
  public static final Parcelable.Creator<FrameItem> CREATOR = new Parcelable.Creator<FrameItem>() {
    @Override
    public FrameItem createFromParcel(Parcel source) {return new FrameItem(source);}

    @Override
    public FrameItem[] newArray(int size) {return new FrameItem[size];}
  };
}
