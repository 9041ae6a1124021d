/*
 * Binds a home screen with a banner header and two included layouts: a bottom bar and an online
 * document list. Local fields 0 and 1 are those includes; a BR._all change from either sets its
 * own dirty bit. Invalidation, pending checks and each binding pass go to both includes. The
 * screen's own views are found by id or tag but receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.BR;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomeScreenBinding2 extends BannerHeaderBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = new IncludedLayouts(18);
    // The bottom bar is included inside the view in slot 0 (rootLayout) and fills slot 3; the
    // online document layout sits inside slot 1 (coordinatorRoot) and fills slot 2.
    includes.setIncludes(0, new String[] {"content_mag_doc_bottombar"}, new int[] {3}, new int[] {R.layout.content_mag_doc_bottombar});
    includes.setIncludes(1, new String[] {"content_mag_doc_online"}, new int[] {2}, new int[] {R.layout.content_mag_doc_online});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.app_bar, 4);
    viewIdMap.put(R.id.toolbar_layout, 5);
    viewIdMap.put(R.id.mcvNewFeeds, 6);
    viewIdMap.put(R.id.vp_home_screen, 7);
    viewIdMap.put(R.id.indicator_home_screen, 8);
    viewIdMap.put(R.id.toolbar, 9);
    viewIdMap.put(R.id.goBack, 10);
    viewIdMap.put(R.id.toolbar_main_title, 11);
    viewIdMap.put(R.id.ivBtnUpload, 12);
    viewIdMap.put(R.id.linearNotification, 13);
    viewIdMap.put(R.id.imgNotification, 14);
    viewIdMap.put(R.id.imgNotificationBudge, 15);
    viewIdMap.put(R.id.ivSearchBook, 16);
    viewIdMap.put(R.id.mcvLoading, 17);
  }

  private final RelativeLayout rootLayout;

  private final CoordinatorLayout coordinatorRoot;

  /**
   * Bits: 0x1 bottom bar changed, 0x2 online list changed, 0x8 full rebind; starting at -1 means
   * the first pass counts as dirty before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public HomeScreenBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
  }

  private boolean onBottomBarChange(CategoryListBinding bottomBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule as for the bottom bar, but with bit 0x2, so the two includes can be told apart in
   * the flags.
   */
  private boolean onOnlineDocChange(RecyclerListBinding6 onlineDoc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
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
    // Checks its own flags first, then bannerInclude and then toolbarInclude; the first one with
    // pending work ends the check with true.
    if (bannerInclude.hasPendingBindings()) {
        return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the full-rebind bit and invalidating both includes makes the next pass refresh
        // all three bindings together.
        dirtyFlags = 0x8L;
    }
    bannerInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  /**
   * The local field ids match the order of the includes in the constructor: 0 for the bottom bar,
   * 1 for the online document list.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onBottomBarChange((CategoryListBinding) object, fieldId);
        case 1 :
            return onOnlineDocChange((RecyclerListBinding6) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Each include runs only its pending bindings; no view of this screen is updated directly.
    executeBindingsOn(bannerInclude);
    executeBindingsOn(toolbarInclude);
  }

  private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable local fields, one for each include.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[4]
        , (CategoryListBinding) bindings[3]
        , (RecyclerListBinding6) bindings[2]
        , (ImageView) bindings[10]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[15]
        , (CircleIndicator) bindings[8]
        , (ImageView) bindings[12]
        , (ImageView) bindings[16]
        , (RelativeLayout) bindings[13]
        , (MaterialCardView) bindings[17]
        , (MaterialCardView) bindings[6]
        , (Toolbar) bindings[9]
        , (CollapsingToolbarLayout) bindings[5]
        , (TextView) bindings[11]
        , (AutoScrollViewPager) bindings[7]
        );
    // Both includes are linked to this binding so that their rebinds go through this binding's
    // passes.
    setContainedBinding(toolbarInclude);
    setContainedBinding(bannerInclude);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The coordinator root is kept here because it is not among the views passed to the base
    // class.
    this.coordinatorRoot = (CoordinatorLayout) bindings[1];
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
