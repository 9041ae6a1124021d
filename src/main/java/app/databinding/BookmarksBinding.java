/*
 * Binds the bookmarks screen: a FrameLayout root holding an included toolbar layout, a progress
 * bar, a RecyclerView and a no-data view. The constructor maps the inflated views into a five-slot
 * array and hands them to ListLoadingBinding. The toolbar's binding is chained in, so
 * invalidation, pending-binding checks and rebinds all pass through to it. No values of its own
 * are bound; mDirtyFlags only tracks a toolbar change or a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class BookmarksBinding extends ListLoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes the common_toolbar layout, whose binding lands in slot 1; slots 2
    // to 4 hold the views matched by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBarBookmarks, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.noDataView, 4);
  }

  // views
  private final FrameLayout root;

  public BookmarksBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CommonToolbarBinding) bindings[1]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Registers the toolbar binding as contained by this one.
    setContainedBinding(this.includedLayout);
    this.root = (FrameLayout) bindings[0];
    // Clears the tag used to find the root, then tags the root with this binding so it can be
    // looked up from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; the toolbar is invalidated as well, because
        // executeBindings only forwards to it.
        mDirtyFlags = 0x2L;
    }
    this.includedLayout.invalidateAll();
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here too.
    if (this.includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true so a rebind follows; any other id is ignored and
   * returns false.
   */
  private boolean onToolbarChanged(CommonToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Only pushes the toolbar's pending bindings; this binding sets nothing on its own views.
    executeBindingsOn(this.includedLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
