/*
 * Resolves four views (two images and two texts) by id and passes them to the superclass, while
 * binding no variables. invalidateAll sets dirty bit 0x1 and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout row_book_post_cover_images, which binds no variables: the four views of
 * RowBookPostCoverImagesBinding from mapBindings slots 1 to 4, the root at 0.
 */
public class ChooseCustomBinding extends RowBookPostCoverImagesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the private constructor: 1 and 2 are ImageViews, 3 and
    // 4 are TextViews.
    sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCover, 1);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCoverSelected, 2);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.txtCustomText, 3);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvChooseCustom, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChooseCustomBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChooseCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
