/*
 * Binds the tab deck screen to DeckOnlyBinding. The public constructor maps two slots, and the
 * private one hands the deck view to the base and keeps the root ConstraintLayout, then tags the
 * root and invalidates. The dirty flag only moves between 1 and 0, so hasPendingBindings is true
 * until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.ui.views.tab.views.DeckView;

/**
 * Binding for the normal tab deck screen (fragment_normal_tab_list). There are no variables, so
 * binding never updates the views.
 */
public class DeckViewBinding extends DeckOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The deck view has an id but no binding expression, so it is found by that id and placed in
    // slot 1.
    sViewsWithIds.put(R.id.deckView, 1);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DeckViewBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root in slot 0 and the deck view in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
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

  private DeckViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DeckView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root after mapBindings has read it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
