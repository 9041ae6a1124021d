/*
 * Binds a layout made of a bare ConstraintLayout root, with no id-mapped views, variables or
 * expressions. Construction maps only the root, clears its tag, links the binding to it and marks
 * one rebind. That rebind merely resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding3 extends PlainBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null means no views are looked up by id; with an array size of 1, mapBindings returns only the
   * root at slot 0.
   */
  private static final SparseIntArray viewIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EmptyLayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }
  private EmptyLayoutBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views are passed up because the layout has none beyond the root; 0 means no observed
    // local fields.
    super(bindingComponent, root, 0
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id with true without storing the value.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false until invalidateAll sets bit 0x1
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
