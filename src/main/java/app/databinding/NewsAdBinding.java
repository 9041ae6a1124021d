/*
 * Concrete binding for an ad row: it maps four views by id, passes them to ButtonCardBinding2 and
 * keeps the ConstraintLayout root privately. No variables are bound, so executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

public class NewsAdBinding extends ButtonCardBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers in this map decide each view's array index, and the casts in the private
    // constructor depend on them; for example, btnOpen at slot 4 is cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_ad, 1);
    sViewsWithIds.put(R.id.newsImage, 2);
    sViewsWithIds.put(R.id.adDescription, 3);
    sViewsWithIds.put(R.id.btnOpen, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public NewsAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 holds the tagged root, and indices 1 to 4 hold the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor decides the argument order, not the slot numbers: slots 3, 4, 1 and
    // then 2.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3],
            (android.widget.Button) bindings[4],
            (com.google.android.material.card.MaterialCardView) bindings[1],
            (android.widget.ImageView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // The view with id newsImage, under the name the tapp history's ad row uses.
  @NonNull
  public android.widget.ImageView getNewsImage() {
    return iconView;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag; invalidateAll sets it and executeBindings clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
