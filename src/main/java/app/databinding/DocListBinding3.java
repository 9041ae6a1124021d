/*
 * Binds the document list layout: the public constructor maps two slots, the recycler view found
 * by its id goes to RecyclerListBinding6, and the root is tagged and invalidated. There are no
 * variables, so executeBindings only clears the dirty flags and never sets the list's contents.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout content_mag_doc_online: the views of RecyclerListBinding6 from mapBindings slots 1 to 1, the root at 0; the layout names them by id.
 */
public class DocListBinding3 extends RecyclerListBinding6 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view has an id and no expression, so mapBindings finds it by that id and puts
    // it in slot 1.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DocListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DocListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing mDirtyFlags under the lock is what makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
