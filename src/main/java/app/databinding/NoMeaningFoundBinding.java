/*
 * Binds a layout holding one image inside a FrameLayout root. A two-slot mapping puts the root at
 * 0 and the image at 1; the image goes to the superclass and the root is kept locally. Nothing is
 * bound to variables, so the rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class NoMeaningFoundBinding extends ImageOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.quanetia.magtapp.R.id.iv_no_meaning_found, 1);
  }

  private final FrameLayout mboundView0;

  /**
   * The initial -1 means pending until invalidateAll narrows it to 0x1; executeBindings then
   * resets it to 0.
   */
  private long pendingFlags = -1;

  public NoMeaningFoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  private NoMeaningFoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no locally observed fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }

}
