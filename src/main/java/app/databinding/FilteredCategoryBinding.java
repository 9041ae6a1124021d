/*
 * Binds a one-chip layout. The constructor maps a two-slot array, with the root ConstraintLayout
 * at 0 and the chip at 1, passes the chip to the superclass and schedules an initial rebind. No
 * variables are bound, so rebinding only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FilteredCategoryBinding extends ChipBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.quanetia.magtapp.R.id.chip_filtered_category, 1);
  }

  private final ConstraintLayout mboundView0;

  /**
   * The initial -1 marks everything as pending until invalidateAll replaces it with 0x1.
   */
  private long pendingFlags = -1;

  public FilteredCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  private FilteredCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed fields, which is why onFieldChange returns false for every
    // id.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.Chip) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Resetting to 0 is what makes hasPendingBindings report false after the first rebind.
        pendingFlags = 0;
    }
  }

}
