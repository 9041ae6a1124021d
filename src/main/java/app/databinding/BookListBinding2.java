/*
 * Wires a list section into CarouselBinding. A recycler view, a pager indicator and two text views
 * come from mapBindings slots 1 to 4. Its one variable is a click listener, set through
 * setVariable with id 115 or through setClickListener. Either path stores it, sets bit 0x1 and
 * requests a rebind. executeBindings then attaches the listener to the root view, so a tap
 * anywhere on the section reaches it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout mag_doc_single_category_books_new: the views of CarouselBinding from mapBindings slots 1 to 4, the root at 0.
 */
public class BookListBinding2 extends CarouselBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BookListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ScrollingPagerIndicator) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 exists only for full invalidation, so the listener is attached on the first pass
      // even if none was set.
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
    // Other ids return false, so the caller knows the variable was not taken.
    if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      // The OR keeps a pending 0x2 until the next pass.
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
    // Either a new listener (0x1) or a full invalidation (0x2) reattaches it.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener replaces any listener set earlier.
      getRoot().setOnClickListener(clickListener);
    }
  }
}
