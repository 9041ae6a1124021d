/*
 * Resolves an image view, a ConstraintLayout and a text view by id, and passes them to
 * ItemCardBinding3. No variables are bound. A dirty mask starts at -1, is set to 0x1 by
 * invalidateAll and is cleared by executeBindings without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/layout_web_speed_dial: the views of ItemCardBinding3, found by id.
 */
public class SiteItemBinding2 extends ItemCardBinding3 {
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slots here must match the constructor's casts: the image at 1, the layout at 2 and the
    // text at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.textView, 3);
  }

  private long dirtyFlags = -1L;

  public SiteItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 4 is the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SiteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are passed in ItemCardBinding3's parameter order. Each cast must match the
    // layout's view class or construction throws.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        );
    root.setTag(null);
    setRootTag(root);
    // Leaves the binding pending with a rebind requested right after construction.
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
      // Read and reset under one lock so hasPendingBindings and invalidateAll see a consistent
      // value.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
