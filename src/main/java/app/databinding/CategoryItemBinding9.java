/*
 * Resolves four views of a card (a cover image, an icon, a title and a container) by their ids and
 * hands them to the superclass, but binds no variables. invalidateAll sets dirty bit 0x1 and
 * schedules a rebind. executeBindings only takes and clears that bit, so after the first pass
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout mag_video_course_categories_item: the views of CategoryItemBinding7 from mapBindings slots 1 to 4, the root at 0; the layout names them by id.
 */
public class CategoryItemBinding9 extends CategoryItemBinding7 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to the array slot that mapBindings fills with that view. Slots 1 to 4 must
    // agree with the casts in the private constructor, or construction fails with
    // ClassCastException.
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CategoryItemBinding9(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CategoryItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    // Every id is refused, so setting a variable through the generic API has no effect here.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
