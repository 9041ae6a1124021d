/*
 * Binds a layout that holds one included layout, appBar, and no variables of its own. Its dirty
 * state only decides when appBar's bindings are run again. The constructor registers appBar as a
 * contained binding, and invalidateAll, hasPendingBindings and executeBindings each pass through
 * to appBar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class FriendsListBinding extends SearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final CoordinatorLayout mRootLayout;
  /**
   * Every bit set at start; the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public FriendsListBinding(DataBindingComponent bindingComponent, View root) {
    // 12 slots: the root at 0, the view holding the include at 1, the included binding at 2, and
    // ids 3 to 11 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FriendsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, the one onFieldChange handles as local id 0.
    super(bindingComponent, root, 1, (ImageStripBinding) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[8], (EditText) bindings[6], (ImageView) bindings[5], (ConstraintLayout) bindings[4], (ProgressBar) bindings[11], (RelativeLayout) bindings[1], (RecyclerView) bindings[9], (Toolbar) bindings[3], (TextView) bindings[10]);
    // Makes appBar part of this binding, so its rebinds are driven from here.
    setContainedBinding(this.appBar);
    this.mRootLayout = (CoordinatorLayout) bindings[0];
    this.mRootLayout.setTag((Object) null);
    this.contentLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; an included binding with unapplied changes also counts as
    // pending.
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    // appBar is invalidated too, so the next pass rebinds it in full.
    this.appBar.invalidateAll();
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedViewModel((ImageStripBinding) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Only fieldId 0 marks bit 1 and returns true; any other property id from appBar is ignored and
   * returns false.
   */
  private boolean onChangeIncludedViewModel(ImageStripBinding IncludedViewModel, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared without checking which bits were set; every pass runs appBar's pending
      // bindings through executeBindingsOn.
      this.mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.appBar);
  }

  static {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes = includes;
    // Index 1 is the view holding the include; the included layout's binding is placed in slot 2
    // of the bindings array.
    includes.setIncludes(1, new String[]{"bottom_sheet_shorts_video"}, new int[]{2}, new int[]{R.layout.bottom_sheet_shorts_video});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.toolbar_common, 3);
    sViewsWithIds.put(R.id.llViewContainer, 4);
    sViewsWithIds.put(R.id.goBack, 5);
    sViewsWithIds.put(R.id.etSearchBox, 6);
    sViewsWithIds.put(R.id.clearField, 7);
    sViewsWithIds.put(R.id.conMain, 8);
    sViewsWithIds.put(R.id.rvFriendslist, 9);
    sViewsWithIds.put(R.id.tvNotfound, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
