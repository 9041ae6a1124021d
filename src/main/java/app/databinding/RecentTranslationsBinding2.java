/*
 * Binds the recent-translations layout to SingleRecyclerBinding's single RecyclerView, with no
 * variables or expressions. mapBindings fills two slots: the root ConstraintLayout in slot 0 and
 * the list in slot 1. The private constructor hands the list to the superclass and keeps the root
 * here. invalidateAll marks one dirty bit and schedules a pass, and executeBindings ends the pass
 * by clearing that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class RecentTranslationsBinding2 extends SingleRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvRecentTranslations, 1);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RecentTranslationsBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  private RecentTranslationsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view
    // so the binding can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
