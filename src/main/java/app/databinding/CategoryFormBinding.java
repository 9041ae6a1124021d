/*
 * Binds a dialog layout with a ConstraintLayout root and passes its title text, text input and two
 * buttons to DialogInputBinding. The public constructor calls mapBindings, which fills a five-slot
 * array in which each view sits at the index given in sViewsWithIds. The private constructor then
 * casts each slot to its view type. The layout declares no variables, so a rebind only clears the
 * dirty flag, and invalidateAll at the end of construction requests that first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class CategoryFormBinding extends DialogInputBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the numbers start
   * at 1, and the size of 5 passed to mapBindings must stay one more than the highest slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ConstraintLayout root;
  /**
   * Starts at -1, with all bits set, so hasPendingBindings returns true until the first
   * executeBindings resets the flag to zero.
   */
  private long mDirtyFlags = -1L;

  static {
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_category, 2);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.btn_cancel, 3);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.btn_add, 4);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_title, 1);
  }

  public CategoryFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind schedules a later pass through executeBindings, which clears the flag that was
    // just set.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private CategoryFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3],
        (EditText) bindings[2], (TextView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings reads from the root, then setRootTag attaches this binding
    // to the root view so it can be found from that view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
