/*
 * Binds a site search row: a favicon, a title text, an icon that puts text into the bar and a
 * clear icon, under a root ConstraintLayout kept in mboundView0. The constructor maps five slots,
 * passes the four child views to the superclass and schedules a rebind. The rebind only clears the
 * dirty bit, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SiteSearchBarBinding extends ImageTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.quanetia.magtapp.R.id.site_favicon, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.site_title, 2);
    viewIdMap.put(com.quanetia.magtapp.R.id.put_text_to_bar, 3);
    viewIdMap.put(com.quanetia.magtapp.R.id.clearField, 4);
  }

  private final ConstraintLayout mboundView0;

  private long pendingFlags = -1;

  public SiteSearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are 5 slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private SiteSearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views go in superclass parameter order, so slot 4, the clear icon, comes first and slot
    // 2, the title text, comes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply, so clearing the flags ends the rebind, and hasPendingBindings
    // then returns false.
    synchronized(this) {
        pendingFlags = 0;
    }
  }

}
