/*
 * Fills a video category row: the selected flag sets the container's selected state, and the
 * category supplies the title text and an avatar image loaded through Glide. Each setter ORs one
 * bit into dirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock and redoes only the parts whose own bit, or the full-invalidate bit, is set.
 */
package app.databinding;

import com.bumptech.glide.Glide;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding the mapper creates for layout/row_video_interest_item: the views of VideoCategoryBinding, found by id.
 */
public class VideoCategoryItemBinding extends VideoCategoryBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  /**
   * Bit 0 is selected, bit 1 is category and bit 2 is full invalidate; the value is -1 until the
   * constructor's invalidateAll sets it to 4.
   */
  private long dirtyFlags = -1L;

  public VideoCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private VideoCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (FrameLayout) bindings[2]
        , (MaterialTextView) bindings[3]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so values reach this binding only through the typed setters.
    return false;
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCategory(VideoCategoryData category) {
    this.mCategory = category;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 4 alone is enough, since each block in executeBindings also tests bit 2.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 5 means bit 0 or bit 2. A null selected unboxes to false, so the row shows as not selected.
    if ((dirtyFlags & 0x5L) != 0) {
      this.container.setSelected(safeUnbox(this.mSelected));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      VideoCategoryData category = this.mCategory;
      // A null category clears the title, but the avatar is loaded only when there is a category,
      // so with null it keeps whatever image it already had.
      TextViewBindingAdapter.setText(this.title, category != null ? category.getName() : null);
      if (category != null) {
        Glide.with(this.avatar).load(category.getImage()).into(this.avatar);
      }
    }
  }
}
