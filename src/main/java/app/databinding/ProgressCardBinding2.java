/*
 * Binds the completed-library card by finding its five views by id and passing them, in slot
 * order, to the base binding's constructor. It takes no variables, so its dirty flag only records
 * that a binding pass is due: the constructor marks the card invalid, the pass clears the flag,
 * and no view is written by the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/item_my_library_complete: the views of ProgressCardBinding, found by id.
 */
public class ProgressCardBinding2 extends ProgressCardBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
  }

  private long dirtyFlags = -1L;

  public ProgressCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in 0 plus the five ids mapped to 1 through 5; an id absent from the
    // layout leaves its slot null, and the base receives that null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProgressCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (CircularProgressBar) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    root.setTag(null);
    setRootTag(root);
    // Sets the single full-rebind bit, so hasPendingBindings reports true until the first pass
    // runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and the pass use, so a flag set on another
      // thread is seen here.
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
      this.dirtyFlags = 0;
    }
  }
}
