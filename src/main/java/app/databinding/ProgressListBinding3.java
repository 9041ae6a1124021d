/*
 * Binds the history screen: the shared toolbar is inflated as an included binding in slot 1, and
 * the container, progress bar and list are found by id in slots 2 to 4. The toolbar binding is
 * tracked as local field 0, so invalidating, checking or executing this binding also does the same
 * to the toolbar's. Its own dirty bits carry no variable, only a toolbar change (0x1) or a full
 * rebind (0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/fragment_history: the common toolbar included in slot 1,
 * then the container, progress bar and list of LoadingListBinding, found by id.
 */
public class ProgressListBinding3 extends LoadingListBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five entries to match the mapBindings call; the include entry at layout index 0, the root,
    // puts common_toolbar's binding in slot 1.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[]{"common_toolbar"}
        , new int[]{1}
        , new int[]{R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  private long dirtyFlags = -1L;

  public ProgressListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgressListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the toolbar binding, the id onFieldChange checks.
    super(bindingComponent, root, 1
        , (CommonToolbarBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[4]
        );
    // Runs after super, when toolbarInclude has been assigned, and links the toolbar binding to
    // this one as its container.
    setContainedBinding(this.toolbarInclude);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // When this binding has nothing pending, the answer is the toolbar's, so a toolbar change
    // alone still counts as pending work.
    return this.toolbarInclude.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change on field 0, the toolbar, sets 0x1 and returns true so the base schedules a rebind.
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // executeBindingsOn runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(this.toolbarInclude);
  }
}
