/*
 * Binds an activity layout that includes content_mag_doc_bottombar as a child binding. The
 * constructor maps thirteen slots and passes the included child binding in slot 1 and the eleven
 * views in slots 2 to 12 to MainBinding. The binding has no variables of its own, so its work is
 * to forward invalidation, pending checks and execution to the child held in appBar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout activity_mac_doc_online_new: the views of MainBinding from mapBindings slots 1 to 12, the root at 0.
 */
public class DalreVoBinding4 extends MainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Include entry for the root at index 0: layout content_mag_doc_bottombar goes into slot 1, so
    // mapBindings creates a binding for it there rather than storing a plain view.
    sIncludes.setIncludes(0, new String[] {"content_mag_doc_bottombar"}, new int[] {1}, new int[] {R.layout.content_mag_doc_bottombar});
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DalreVoBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DalreVoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CategoryListBinding) bindings[1]
        , (ImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (TabLayout) bindings[8]
        , (Toolbar) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (ViewPager2) bindings[12]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh of this screen also rebinds the included
    // layout.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding even when its own flags are 0.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass as this one.
    executeBindingsOn(appBar);
  }
}
