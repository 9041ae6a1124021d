/*
 * Binds a layout with a ConstraintLayout root and a single progress bar, handing the bar to
 * ProgressBinding and keeping the root privately. mapBindings fills a two-slot array with the root
 * in slot 0 and the bar in slot 1. The layout declares no variables, so each rebind only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ShortVideoBinding extends ProgressBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ConstraintLayout root;
  private long mDirtyFlags = -1L;

  static {
        // The progress bar goes to slot 1. The array size of 2 used in the constructor below
        // depends on this index.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBarShortVideo, 1);
  }

  public ShortVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the value being nonzero matters, because executeBindings reads no bits before
        // clearing the flag. Setting it to 2 therefore has the same effect as any other nonzero
        // value.
        mDirtyFlags = 2L;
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

  private ShortVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast throws ClassCastException during construction if the view registered at slot 1 is
    // not a ProgressBar.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
