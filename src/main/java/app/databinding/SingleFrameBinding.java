/*
 * Resolves one FrameLayout by id and hands it to FrameItemBinding. No variables are bound. A dirty
 * mask starts at -1, invalidateAll sets it to 0x1 and executeBindings clears it without updating
 * any view, so a rebind only ends the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/row_news_top_content: the views of FrameItemBinding, found by id.
 */
public class SingleFrameBinding extends FrameItemBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The frame view takes slot 1, the index the constructor casts.
    sViewsWithIds.put(R.id.frameLayout, 1);
  }

  private long dirtyFlags = -1L;

  public SingleFrameBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2: the root at slot 0 plus the frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit is enough to report pending work until the next executeBindings.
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
      // The mask is reset under the lock, so hasPendingBindings returns false as soon as this pass
      // has taken its snapshot.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
