/*
 * A menu entry whose id is a panel id, built from either a title resource or a plain title string
 * plus an image, all passed to AbstractIdItem. It overrides only the row layout, so selectability
 * and parcelling stay as the superclass defines them.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.decoder.ImageSource;

/**
 * An entry of the editor's main menu: its id is the id of the tool panel it opens (see
 * {@link ly.img.android.pesdk.ui.model.state.UiStateMenu#pushToolById(String)}), shown with a name
 * and an icon.
 */
public class ToolItem extends AbstractIdItem {

  public ToolItem(String panelId, int titleRes, ImageSource imageSource) {
    super(panelId, titleRes, imageSource);
  }

  public ToolItem(String panelId, String title, ImageSource imageSource) {
    super(panelId, title, imageSource);
  }

  protected ToolItem(Parcel in) {
    super(in);
  }

  @Override
  public int getViewType() {
    // The same row layout that OptionItem uses.
    return R.layout.imgly_list_item_option;
  }

  public static final Parcelable.Creator<ToolItem> CREATOR = new Parcelable.Creator<ToolItem>() {
    @Override
    public ToolItem createFromParcel(Parcel source) {
      return new ToolItem(source);
    }

    @Override
    public ToolItem[] newArray(int size) {
      return new ToolItem[size];
    }
  };
}
