/*
 * Binds a leaderboard screen inside a NestedScrollView with an image slider and scrolling
 * indicator, a title, tv_daily_select with iv_drop_popmenu, a user list, a position button and an
 * included common_toolbar layout. The toolbar's binding, held as header, is tied to this one.
 * invalidateAll, hasPendingBindings and executeBindings each also act on header, and changes it
 * reports through onFieldChange set dirty bit 0x1. With no variables, this binding's own pass only
 * runs the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class LeaderboardBinding extends SliderBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // Declares the single include: inside the ConstraintLayout at slot 1, the layout tagged
    // common_toolbar comes from R.layout.common_toolbar and its binding is placed at slot 2; 12 is
    // the slot count.
    includes = new ViewDataBinding.IncludedLayouts(12);
    includes.setIncludes(
      1,
      new String[] {"common_toolbar"},
      new int[] {2},
      new int[] {R.layout.common_toolbar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cardView, 3);
    viewIds.put(R.id.vp_leaderboard_img_slider, 4);
    viewIds.put(R.id.vp_scroll_indicator, 5);
    viewIds.put(R.id.tv_leaders_title, 6);
    viewIds.put(R.id.tv_daily_select, 7);
    viewIds.put(R.id.iv_drop_popmenu, 8);
    viewIds.put(R.id.guideline2, 9);
    viewIds.put(R.id.rv_all_users, 10);
    viewIds.put(R.id.btn_you_are_at_position, 11);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final NestedScrollView scrollRoot;

  public LeaderboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover the scroll root at 0, the inner layout at 1, the toolbar binding at 2 and the
    // id-mapped views at 3 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
  }
  private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, id 0, which onFieldChange routes to
    // onChangeToolbar.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (app.databinding.CommonToolbarBinding) bindings[2]
      , (android.widget.ImageView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[5]
      );
    // Links header to this binding as its container, so the toolbar's pending work is driven from
    // here.
    setContainedBinding(header);
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating header too makes a full refresh reach the toolbar's views, not just this
    // binding's flags.
    header.invalidateAll();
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // zero.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 falls through to false, so the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.databinding.CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(app.databinding.CommonToolbarBinding Toolbar, int fieldId) {
    // field id 0 means every property of the included toolbar changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 marks the toolbar dirty; a fieldId other than 0 returns false, so only
          // whole-object changes are recorded.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs on every pass regardless of which bits were set, so the toolbar is rebound whenever
    // this binding is.
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
