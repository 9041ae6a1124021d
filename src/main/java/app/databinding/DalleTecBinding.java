/*
 * Binds a quiz zone category block: the constructor maps four slots and hands the list, pager
 * indicator and title view to DalleTecCategoryBinding5. setCategoryItem and setClickListener each
 * store a value and mark bit 0x1 or 0x2, and invalidateAll marks those bits plus 0x4.
 * executeBindings applies the listener to the root and the category type to the title text.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout quiz_zone_category_item: the views of DalleTecCategoryBinding5 from mapBindings slots 1 to 3, the root at 0.
 */
public class DalleTecBinding extends DalleTecCategoryBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DalleTecBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DalleTecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ScrollingPagerIndicator) bindings[2]
        , (MaterialTextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x7L;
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
    // Id 115 routes to the click listener; the category item is not handled here and is set with
    // setCategoryItem.
    if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCategoryItem(DalleTecCategoryItem categoryItem) {
    this.mCategoryItem = categoryItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    // 0x6 is the listener bit plus the full-refresh bit: a lone setClickListener call leaves flags
    // 0x2, 0x2 & 0x6 is 0x2 while 0x2 & 0x5 is 0, so only the listener is reapplied.
    if ((dirtyFlags & 0x6L) != 0) {
      getRoot().setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // 0x5 covers setCategoryItem and a full refresh; a null item sets the title text to null.
      titleText.setText(mCategoryItem != null ? mCategoryItem.getType() : null);
    }
  }
}
