/*
 * Binds the hashtag list layout to VideoListBinding's list and two progress bars, with no
 * variables or expressions. mapBindings fills four slots: slot 0 is the root ConstraintLayout,
 * kept privately here, and slots 1 to 3 are the list and the two progress bars from sViewsWithIds.
 * invalidateAll sets a single dirty bit and schedules a rebind, and executeBindings only clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class AllHashtagsBinding extends VideoListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvAllHashtags, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.progressBarBottom, 3);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public AllHashtagsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  private AllHashtagsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The progress bars in slots 2 and 3 are passed before the RecyclerView in slot 1, so the
    // argument order differs from the slot order.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first binding pass is scheduled only after every field is assigned.
    invalidateAll();
  }
}
