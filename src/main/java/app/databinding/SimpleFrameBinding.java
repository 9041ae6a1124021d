/*
 * Finds ten views by id and passes them to ResultMeaningRowBinding in that constructor's parameter
 * order. No variables are bound. The only state is a dirty mask: it starts fully set,
 * invalidateAll replaces it with one bit, and executeBindings clears it without writing to any
 * view. A rebind therefore only resets the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/no_internet_chat_item: the views of ResultMeaningRowBinding, found by id.
 */
public class SimpleFrameBinding extends ResultMeaningRowBinding {
  /**
   * Slots 1 to 10 here are the indexes the constructor casts. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.adLayout, 3);
    sViewsWithIds.put(R.id.actionButton, 4);
    sViewsWithIds.put(R.id.bottomLayout, 5);
    sViewsWithIds.put(R.id.card, 6);
    sViewsWithIds.put(R.id.detailsLayout, 7);
    sViewsWithIds.put(R.id.icon, 8);
    sViewsWithIds.put(R.id.root, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until the first pass.
   */
  private long dirtyFlags = -1L;

  public SimpleFrameBinding(DataBindingComponent bindingComponent, View root) {
    // 11 covers the root plus the ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are positional. Slots 1 and 2 are both TextView, so swapping them would
    // compile and exchange the title and subtitle fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatButton) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (MaterialCardView) bindings[6]
        , (LinearLayoutCompat) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayoutCompat) bindings[9]
        , (View) bindings[10]
        );
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so one pass runs after construction.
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
      // Replaces the mask rather than ORing into it. The only values it ever holds are -1, 0x1 and
      // 0.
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
      // The snapshot and the clear happen under one lock. A concurrent invalidateAll is either
      // covered by this pass or leaves the mask set for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
