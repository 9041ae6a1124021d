/*
 * Binds a CategoryItem variable, category, into a layout with a container, an image and a title
 * text. setVariable accepts only id 26 and casts the value to CategoryItem. setCategory stores it,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings later writes the category's title
 * into titleText. The image is not bound here.
 */
package app.databinding;

import android.view.View;
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout item_course_category: the views of CategoryItemBinding6 from mapBindings slots 1 to 3, the root at 0.
 */
public class CategoryItemBinding8 extends CategoryItemBinding6 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CategoryItemBinding8(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is set only here, so a full invalidate rewrites the title even when no new
      // category was given.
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
      // A value of another type throws ClassCastException here; null passes the cast and later
      // clears the text.
      setCategory((CategoryItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCategory(CategoryItem category) {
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
    if ((dirtyFlags & 0x3L) != 0) {
      // A null category sets null text, so the view is emptied rather than left showing the
      // previous title.
      titleText.setText(category != null ? category.getTitle() : null);
    }
  }
}
