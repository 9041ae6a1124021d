/*
 * Locates the views of a games screen: app bar, toolbar, back and search buttons, title and the
 * games list. It passes them to the AppBarRecyclerBinding2 base. No variable is bound, so a
 * rebinding pass only clears the dirty flags. The constructor ends with invalidateAll, so
 * hasPendingBindings is true until that single pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GamesBinding extends AppBarRecyclerBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids take slots 1 to 6 and the root takes slot 0, which is why mapBindings is asked for 7
   * slots.
   */
  private static final SparseIntArray viewsWithIds;

  private final CoordinatorLayout rootLayout;

  /**
   * Every bit set marks the binding pending; invalidateAll in the constructor narrows it to bit 1.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
    viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 4);
    viewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 5);
    viewsWithIds.put(com.quanetia.magtapp.R.id.rvGames, 6);
  }

  public GamesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // No view depends on a variable, so the pass has nothing to write beyond resetting the flags.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  private GamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts decide the base fields' types; a layout view of another type at a mapped id throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.ImageView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.TextView) bindings[4]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
