/*
 * Shows or hides three views of a home screen from one Boolean, expanded, over a layout whose
 * remaining views are only located. setExpanded, or setVariable with id 96, stores the value and
 * marks bit 1, and invalidateAll marks bit 2. executeBindings snapshots and clears these bits
 * under the lock and, when either is set, applies one visibility to the spacer, listA and
 * searchField. The constructor clears those views' tags and ends with invalidateAll, so the first
 * pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBinding4 extends ListScreenBinding3 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids fill slots 4 to 10, and slots 1 to 3 are left for views without an id entry, slot 3
   * becoming the spacer; the count of 11 given to mapBindings must exceed the highest slot.
   */
  private static final SparseIntArray viewsWithIds;

  private final CoordinatorLayout rootLayout;

  /**
   * The spacer is the one bound view stored in this class; listA and searchField are inherited
   * fields.
   */
  private final Space spacer;

  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 4);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 5);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 6);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivHomeAppLogo, 7);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 8);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivSearch, 9);
    viewsWithIds.put(com.quanetia.magtapp.R.id.rvCategoryItem, 10);
  }

  public HomeBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 96 matches the id setExpanded notifies with; other ids return false, and a value of
    // another type makes the Boolean cast throw.
    if (96 == variableId) {
      setExpanded((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is included in mask 3, so a full refresh reapplies the visibility even if expanded
      // is unchanged.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int expandedVisibility = 0;
    boolean expandedBoolean = false;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.Boolean expanded = this.mExpanded;

    if ((dirtyFlags & 3) != 0) {
      // safeUnbox turns a null expanded into false, so an unset value hides the views. Example:
      // true leaves expandedVisibility at 0, which is View.VISIBLE; false or null gives View.GONE,
      // and all three views get that same value.
      expandedBoolean = ViewDataBinding.safeUnbox(expanded);
      if ((dirtyFlags & 3) != 0) {
        dirtyFlags |= expandedBoolean ? 8L : 4L;
      }
      // hidden unless expanded
      if (!expandedBoolean) {
        expandedVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 3) != 0) {
      // binding.spacer
      this.spacer.setVisibility(expandedVisibility);
      // binding.listA
      this.listA.setVisibility(expandedVisibility);
      // binding.listC
      this.searchField.setVisibility(expandedVisibility);
    }
  }
  private HomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[6], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[8]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.spacer = (Space) bindings[3];
    this.spacer.setTag(null);
    this.listA.setTag(null);
    this.searchField.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setExpanded(Boolean expanded) {
    // The value is stored before the bit is set under the lock, so the pass that takes the bit
    // reads this value.
    this.mExpanded = expanded;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(96);
    super.requestRebind();
  }
}
