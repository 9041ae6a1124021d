/*
 * Binds a list screen made of a RecyclerView plus an included common_toolbar layout, which the
 * base class holds as searchBarInclude. Local field 0 is that include; a BR._all change from it
 * sets bit 0x1. Pending checks, invalidation and each binding pass are forwarded to the include.
 * The screen's own views get no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.BR;
import com.quanetia.magtapp.R;

public class DalreVoListBinding3 extends RecyclerScreenBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = new IncludedLayouts(3);
    // The common_toolbar layout sits inside the view in slot 0, and its binding fills slot 1 of
    // the three slots.
    includes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_mag_doc_list, 2);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public DalreVoListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  /**
   * Any property id other than BR._all returns false, so narrower changes from the toolbar do not
   * trigger a rebind of this screen.
   */
  private boolean onToolbarChange(CommonToolbarBinding commonToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The screen counts as pending if either its own bits are set or the toolbar include still has
    // work queued.
    if (searchBarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    searchBarInclude.invalidateAll();
    // 0x2 is the full-rebind bit; the include is invalidated first so both are refreshed on one
    // pass.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChange((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Only the include's bindings run; this screen has no views bound to values of its own.
    executeBindingsOn(searchBarInclude);
  }

  private DalreVoListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CommonToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    setContainedBinding(searchBarInclude);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
