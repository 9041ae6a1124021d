/*
 * Binds a category chip. The public constructor has ViewDataBinding.mapBindings collect two views
 * from the inflated tree and passes the id-mapped TextView and the CardView up to BaseCardBinding.
 * It then tags the root with this binding and requests a first rebind. There are no variables or
 * observed fields, so a bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

public class ChipCategoryBinding extends BaseCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Places the chip_category view in slot 1 of the array mapBindings returns; slot 0 is the one
    // the private constructor casts to CardView.
    sViewsWithIds.put(R.id.chip_category, 1);
  }

  public ChipCategoryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ChipCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (CardView) bindings[0]);
    // Clears the tag mapBindings read, now that the view sits in its slot.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
