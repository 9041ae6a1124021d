/*
 * Resolves four views by id (an icon, a divider, a container and a text view) and passes them to
 * ItemContainerBinding. No variables are bound. Its dirty mask goes from -1 at construction, to
 * 0x1 on invalidateAll, to 0 after executeBindings, which writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/layout_web_link: the views of ItemContainerBinding, found by id.
 */
public class SiteHeaderBinding extends ItemContainerBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 4 are the indexes the constructor reads.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.text, 4);
  }

  private long dirtyFlags = -1L;

  public SiteHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // 5 covers the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SiteHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The divider at slot 2 is cast only to View, so any view class with that id is accepted.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        );
    root.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules the first pass.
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
      dirtyFlags = this.dirtyFlags;
      // Cleared under the lock that invalidateAll also takes.
      this.dirtyFlags = 0;
    }
  }
}
