/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView, passing the list to
 * RecyclerBinding2 and keeping the root privately. mapBindings fills a two-slot array, with the
 * root in slot 0 and the list's ID mapped to slot 1. The private constructor casts those two
 * slots. With no variables declared, each rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DalreVoListBinding4 extends RecyclerBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ConstraintLayout root;
  private long mDirtyFlags = -1L;

  static {
        // The list goes to slot 1. The array size of 2 given to mapBindings below must stay one
        // more than this index.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_mag_doc_list, 1);
  }

  public DalreVoListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the starting -1.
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

  private DalreVoListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If the view at slot 1 is not a RecyclerView, this cast throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }
}
