/*
 * Binds a recent-courses layout rooted in a CoordinatorLayout with a collapsing toolbar and no
 * bound variables. It resolves 8 slots, the root plus seven ids, and passes seven views, including
 * the RecyclerView from rvRecentCourses, to the superclass. The dirty flag only marks the initial
 * pass, and that pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class RecentCoursesBinding extends CollapsingListBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar, 1);
    VIEWS_WITH_IDS.put(R.id.toolbar_layout, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    VIEWS_WITH_IDS.put(R.id.goBack, 4);
    VIEWS_WITH_IDS.put(R.id.toolbar_main_title, 5);
    VIEWS_WITH_IDS.put(R.id.searchBtn, 6);
    VIEWS_WITH_IDS.put(R.id.rvRecentCourses, 7);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public RecentCoursesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  private RecentCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order. For example, the
    // RecyclerView is slot 7 but the third argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is set at startup; executeBindings clears it, after which hasPendingBindings returns
      // false.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any id as accepted; no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
