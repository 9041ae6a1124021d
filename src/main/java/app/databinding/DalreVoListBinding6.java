/*
 * Locates the views of a list screen: a toolbar with back button and title, a list, an empty-state
 * label and a bottom progress bar. It hands them to the ToolbarProgressBinding base. It binds no
 * variables, so executeBindings only clears the dirty flags and never writes to a view. The
 * constructor clears the root's tag and calls invalidateAll, which still requests one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DalreVoListBinding6 extends ToolbarProgressBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids map to slots 1 to 6 of a 7-slot bindings array, slot 0 being the root; adding a view with
   * a higher slot means raising the count given to mapBindings too.
   */
  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * All bits set means pending until the constructor's invalidateAll replaces the value with bit
   * 1.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 1);
    viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 2);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 3);
    viewsWithIds.put(com.quanetia.magtapp.R.id.rv_mag_doc_list, 4);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvNoData, 5);
    viewsWithIds.put(com.quanetia.magtapp.R.id.progressBarBottom, 6);
  }

  public DalreVoListBinding6(DataBindingComponent bindingComponent, View root) {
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
    // Clearing the flags is the whole pass, and it is what makes hasPendingBindings turn false
    // afterwards.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  private DalreVoListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base constructor expects; a view of another type at that
    // id makes construction fail with ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
