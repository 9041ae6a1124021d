/*
 * Concrete binding that maps five views by id and passes them, with null in the base slots this
 * layout lacks, to the base constructor. It binds no variables. invalidateAll sets one dirty bit
 * and requests a rebind, and executeBindings only takes and clears the flags under the lock, so it
 * sets nothing on the views.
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
 * Binding the mapper creates for layout/row_cb_result_meaning_veve_ads: the views of ResultMeaningRowBinding, found by id.
 */
public class NativeAdBinding2 extends ResultMeaningRowBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the mapped array. Slot 0 is the root, so the ids fill slots 1 to 5
    // and the count passed to mapBindings is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.actionButton, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  private long dirtyFlags = -1L;

  public NativeAdBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private NativeAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor. Four of its ten view parameters receive
    // null, so those base fields stay null for this layout and must not be dereferenced.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayoutCompat) null
        , (AppCompatButton) bindings[3]
        , (ConstraintLayout) null
        , (MaterialCardView) null
        , (LinearLayoutCompat) null
        , (ImageView) bindings[4]
        , (LinearLayoutCompat) null
        , (View) bindings[5]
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
      // Bit 0x1 is the only dirty bit. Setting it replaces the all-ones start value, so
      // hasPendingBindings stays true until the first pass.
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
    // The copied flags are not read afterwards. The swap still matters because it clears the
    // pending state.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
