/*
 * Concrete binding for a games category row. The constructor maps the layout's views into a
 * four-slot array, hands three of them to the superclass and schedules a full bind.
 * setClickListener, or setVariable with id 115, marks bit 0x1 dirty, and executeBindings later
 * attaches that listener to subtitleView. dirtyFlags is read and written only inside synchronized
 * blocks so a setter racing a binding pass does not lose its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class GamesCategoryBindingImpl extends ClickableListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 and 3 are found by view id; slot 0 is the root, and slot 1 has no id entry and is
    // found by its binding tag during mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCategoryName, 2);
    sViewsWithIds.put(R.id.rvDemoGames, 3);
  }

  private final ConstraintLayout rootLayout;

  // Bit mask of bindings that still have to be applied
  private long dirtyFlags = -1;

  public GamesCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GamesCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find the root and the bound subtitle view.
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Replaces the field's initial -1 with 0x2, the full-rebind bit.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 115 is the only variable this layout accepts; any other id returns false so the caller
    // knows it was not applied.
    if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
      // Assigns rather than ORs 0x2, because the full-rebind bit already covers any single-field
      // bit it overwrites.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    // requestRebind schedules executeBindings instead of running it immediately.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags under the lock means a setter called during this pass
      // dirties the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // 0x3 covers the listener bit and the full-rebind bit; after only setClickListener the flags
    // are 0x1, and 0x1 & 0x3 = 1, so the listener, possibly null, is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.subtitleView.setOnClickListener(clickListener);
    }
  }
}
