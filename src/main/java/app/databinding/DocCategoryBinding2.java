/*
 * Binds a circular category chip. setCategory, also reached through setVariable with id 26, stores
 * the category in the base field, sets dirty bit 0x1 and requests a rebind, and executeBindings
 * writes the category name into the label. The constructor maps four slots and passes the image,
 * container and label to CategoryItemBinding.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Category;
import de.hdodenhof.circleimageview.CircleImageView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout mag_doc_single_category_h: the views of CategoryItemBinding from mapBindings slots 1 to 3, the root at 0.
 */
public class DocCategoryBinding2 extends CategoryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DocCategoryBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DocCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (MaterialTextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 is the category bit 0x1 plus the full-refresh bit 0x2.
      mDirtyFlags = 0x3L;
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
    if (26 == variableId) {
      setCategory((Category) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCategory(Category category) {
    this.category = category;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs after setCategory (flags 0x1) or invalidateAll (0x3); the image view and container are
    // never written here.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null category sets the label to null, which clears its text.
      label.setText(category != null ? category.getName() : null);
    }
  }
}
