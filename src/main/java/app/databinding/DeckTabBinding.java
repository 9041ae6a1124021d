/*
 * Binds the tab deck layout to DeckBinding's DeckView and incognito-tab LinearLayout, with no
 * variables or expressions. mapBindings fills three slots: the root ConstraintLayout in slot 0,
 * kept here, the LinearLayout in slot 1 and the DeckView in slot 2. The two views are passed to
 * the superclass in reverse slot order. Binding passes only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.ui.views.tab.views.DeckView;

public class DeckTabBinding extends DeckBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.incognitoTab, 1);
    sViewsWithIds.put(R.id.deckView, 2);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1L, with all bits set, so the binding counts as pending until the first
   * executeBindings; invalidateAll later sets only the lowest bit.
   */
  private long mDirtyFlags = -1L;

  public DeckTabBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    // The local field count is zero, so no fields are observed and this returns false.
    return false;
  }

  private DeckTabBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DeckView) bindings[2], (LinearLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
