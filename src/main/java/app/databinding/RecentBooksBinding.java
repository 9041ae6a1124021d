/*
 * Binds the books notification fragment by finding its header text, container and list by id and
 * giving them to the base binding in slot order. No variables are bound: the constructor's
 * invalidateAll sets the one dirty bit, and the pass only clears it, so the header and list
 * content are not set by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/fragment_mag_doc_notificaiton_books: the views of RecyclerListBinding4, found by id.
 */
public class RecentBooksBinding extends RecyclerListBinding4 {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerText, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  private long dirtyFlags = -1L;

  public RecentBooksBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root in 0, then headerText, container and recyclerView in 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecentBooksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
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
      // True from construction until the first pass, then false until the next invalidateAll.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and zeroed in one locked step, so a concurrent invalidateAll is not
      // lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
