/*
 * Fills a video course sub-category tile with the sub-category's title and a cover image loaded
 * through Glide. setSubCategory marks bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings snapshots and clears the bits under the lock, then rebinds both views when
 * either bit is set.
 */
package app.databinding;

import com.bumptech.glide.Glide;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse;

/**
 * Binding the mapper creates for layout/mag_video_course_sub_categories_item: the views of SubCategoryVideoBinding, found by id.
 */
public class VideoCourseBinding3 extends SubCategoryVideoBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  /**
   * Bit 0 is subCategory and bit 1 is full invalidate; the value is -1 until the constructor's
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public VideoCourseBinding3(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the two views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private VideoCourseBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first view is passed as null because the id table has no entry for it, so that
    // superclass field is null in this binding.
    super(bindingComponent, root, 0
        , (ConstraintLayout) null
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every id; the sub-category is set only through setSubCategory.
    return false;
  }

  @Override
  public void setSubCategory(SubCategoryVideoCourse subCategory) {
    this.mSubCategory = subCategory;
    synchronized (this) {
      dirtyFlags |= 0x1L;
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
      // Bit 1 alone is enough, since executeBindings tests 0x3.
      dirtyFlags = 0x2L;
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
    // 0x3 means a new sub-category or a full invalidate. A null sub-category clears the title and
    // leaves the image untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      SubCategoryVideoCourse subCategory = this.mSubCategory;
      TextViewBindingAdapter.setText(this.textView, subCategory != null ? subCategory.getTitle() : null);
      if (subCategory != null) {
        Glide.with(this.imageView).load(subCategory.getCoverImgUrl()).into(this.imageView);
      }
    }
  }
}
