/*
 * Binds a category list screen whose only binding logic is an included bottom-bar layout held as
 * toolbarInclude. The screen's own views are located by id and never updated here. Changes
 * reported by the include mark a dirty bit. Invalidation, the pending check and each binding pass
 * are forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.BR;
import com.quanetia.magtapp.R;

public class DalreVoCategoryBinding2 extends ListScreenBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    // Seven slots in total; the content_mag_doc_bottombar layout is included inside the view in
    // slot 0, and its binding fills slot 1.
    includes = new IncludedLayouts(7);
    includes.setIncludes(0, new String[] {"content_mag_doc_bottombar"}, new int[] {1}, new int[] {R.layout.content_mag_doc_bottombar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.goBack, 3);
    viewIdMap.put(R.id.toolbar_main_title, 4);
    viewIdMap.put(R.id.rvDalreVoAllCategory, 5);
    viewIdMap.put(R.id.noDataView, 6);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public DalreVoCategoryBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  /**
   * Only a BR._all change from the include sets bit 0x1; returning true tells the framework the
   * change matters and a rebind is needed.
   */
  private boolean onBottomBarChange(CategoryListBinding bottomBar, int fieldId) {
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
    // No variables are declared, yet every id is reported as accepted.
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so its own views are refreshed in the same rebind.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onBottomBarChange((CategoryListBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The flags carry no work for this screen's views; the pass only runs any pending bindings of
    // the include.
    executeBindingsOn(toolbarInclude);
  }

  private DalreVoCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CategoryListBinding) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (Toolbar) bindings[2]
        , (MaterialTextView) bindings[4]
        );
    // Links the included binding to this one so that its rebinds run as part of this binding's
    // passes.
    setContainedBinding(toolbarInclude);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
