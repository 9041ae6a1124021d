/*
 * Concrete binding that finds seven views by id, passes them to the base and drives one view from
 * the loading flag. setLoading stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * shows or hides the first progress bar when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/fragment_select_audio_by_categories: the views of ProgressListBinding2, found by id.
 */
public class MusicSearchBinding extends ProgressListBinding2 {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow the root at slot 0, so the mapBindings count of 8 must stay one past the
    // last slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.editText, 2);
    sViewsWithIds.put(R.id.inputLayout, 3);
    sViewsWithIds.put(R.id.progressOne, 4);
    sViewsWithIds.put(R.id.progressTwo, 5);
    sViewsWithIds.put(R.id.list, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  private long dirtyFlags = -1L;

  public MusicSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private MusicSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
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
  public void setLoading(Boolean loading) {
    // The field is written outside the lock; only the dirty bits are guarded.
    this.loading = loading;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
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
      // Assigning rather than OR-ing replaces both the all-ones start value and any pending 0x1
      // bit with the full-rebind bit; executeBindings treats both bits the same way.
      dirtyFlags = 0x2L;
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
      this.dirtyFlags = 0;
    }
    // Mask 0x3 covers both bits, so a variable change and a full invalidate each refresh the view.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null loading into false, so null hides the bar. For example, loading =
      // null gives GONE and loading = true gives VISIBLE. The second progress bar is never touched
      // here.
      this.progressOne.setVisibility(safeUnbox(this.loading) ? View.VISIBLE : View.GONE);
    }
  }
}
