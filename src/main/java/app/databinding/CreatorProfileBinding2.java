/*
 * Binds a collapsing creator profile screen to five Boolean flags that control which views are
 * shown and the title text. Each setter stores its value in a base-class field, sets one bit in
 * dirtyFlags under the lock and asks for a rebind. executeBindings later snapshots those bits and
 * touches only the views whose bit, or the full-rebind bit 0x20, is set. View references come from
 * one slot array that mapBindings fills once and the private constructor hands to the base class.
 * The public constructor must run first, and every view update happens in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreatorProfileBinding2 extends TabbedProfileBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // Maps each layout view id to its slot in the array that mapBindings fills; slots 9 through 38
    // come from here, while slots 0 through 8 are views the layout tags for binding, whose tags
    // the private constructor clears.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.app_bar, 9);
    viewIdMap.put(R.id.toolbar_layout, 10);
    viewIdMap.put(R.id.cl_parent, 11);
    viewIdMap.put(R.id.toolbar, 12);
    viewIdMap.put(R.id.ivGoBack, 13);
    viewIdMap.put(R.id.tvCreatorNameToolbar, 14);
    viewIdMap.put(R.id.ivSocialOptions, 15);
    viewIdMap.put(R.id.tvCreatorName, 16);
    viewIdMap.put(R.id.ivCreatorImage, 17);
    viewIdMap.put(R.id.linearlay, 18);
    viewIdMap.put(R.id.clFollowing, 19);
    viewIdMap.put(R.id.tvCreatorFollowingCount, 20);
    viewIdMap.put(R.id.tvCreatorFollowing, 21);
    viewIdMap.put(R.id.clFollowers, 22);
    viewIdMap.put(R.id.tvFollowersNo, 23);
    viewIdMap.put(R.id.tvFollowersText, 24);
    viewIdMap.put(R.id.tvTotalHearts, 25);
    viewIdMap.put(R.id.tvTotalHeartsText, 26);
    viewIdMap.put(R.id.llTextViews, 27);
    viewIdMap.put(R.id.tvUserBio, 28);
    viewIdMap.put(R.id.tvUserBioLink, 29);
    viewIdMap.put(R.id.tvUserLocation, 30);
    viewIdMap.put(R.id.sorryBtn, 31);
    viewIdMap.put(R.id.llFollowBtn, 32);
    viewIdMap.put(R.id.view, 33);
    viewIdMap.put(R.id.tvSuggested, 34);
    viewIdMap.put(R.id.rvSuggestion, 35);
    viewIdMap.put(R.id.ivEditProfile, 36);
    viewIdMap.put(R.id.progressLoading, 37);
    viewIdMap.put(R.id.tlMyProfile, 38);
  }

  private final ProgressBar progressBar2;

  /**
   * Pending-work bits: 0x1 showProgress, 0x2 showSearch, 0x4 showHeader, 0x8 showTabs, 0x10
   * showEmpty, 0x20 full rebind; starting at -1 sets every bit, so the first pass refreshes all
   * bound views.
   */
  private long dirtyFlags = -1L;

  public CreatorProfileBinding2(DataBindingComponent bindingComponent, View root) {
    // 39 is the size of the slot array, one entry for each index from 0 through 38.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each accepted id is the same one its setter passes to notifyPropertyChanged; an unknown id
    // returns false, and a non-Boolean value for a known id fails with ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (55 == variableId) {
      setShowSearch((Boolean) variable);
    } else if (68 == variableId) {
      setShowProgress((Boolean) variable);
    } else if (69 == variableId) {
      setShowEmpty((Boolean) variable);
    } else if (77 == variableId) {
      setShowTabs((Boolean) variable);
    } else if (101 == variableId) {
      setShowHeader((Boolean) variable);
    } else {
      variableSet = false;
    }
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
        // 0x20 appears in every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28, 0x30), so
        // this single bit makes the next pass update all five view groups.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observable fields whose changes need to mark
    // anything dirty.
    return false;
  }

  @Override
  public void setShowSearch(Boolean showSearch) {
    // The value is stored before the bit is set, so the pass scheduled by requestRebind reads the
    // new value; the bit is set under the same lock that executeBindings takes.
    this.mShowSearch = showSearch;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setShowProgress(Boolean showProgress) {
    this.mShowProgress = showProgress;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public void setShowEmpty(Boolean showEmpty) {
    this.mShowEmpty = showEmpty;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setShowTabs(Boolean showTabs) {
    this.mShowTabs = showTabs;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void setShowHeader(Boolean showHeader) {
    this.mShowHeader = showHeader;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a setter that runs while this pass
        // executes sets its bit on the new zero value, so its change is applied in the next pass
        // instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String tvTitleandroidTextFollowingTvTitleandroidTextFollow = null;
    int rvviewCommonListPVisibilityIntegerrvviewCommonListPGONE = 0;
    java.lang.Boolean showHeader = this.mShowHeader;
    java.lang.Boolean showTabs = this.mShowTabs;
    java.lang.Boolean showSearch = this.mShowSearch;
    int llActionsViewGoneRvviewCommonListPVisibilityInteger = 0;
    int tabLayoutLayoutActionsViewGONEtlLayoutActionsViewVISIBLE = 0;
    java.lang.Boolean showEmpty = this.mShowEmpty;
    java.lang.Boolean showProgress = this.mShowProgress;
    int tvCountViewViewPagerGONETvCountViewGONE = 0;
    int viewPagerVisibility = 0;

    // Each mask pairs one property bit with 0x20. For example, after only setShowTabs(true) the
    // flags are 0x8, so only the 0x28 blocks run: tvSubtitle, tvCount and tvTag become VISIBLE,
    // viewPager becomes GONE, and the other views keep their state.
    if ((dirtyFlags & 0x21) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset showProgress hides llActions.
        llActionsViewGoneRvviewCommonListPVisibilityInteger = ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x22) != 0) {
        rvviewCommonListPVisibilityIntegerrvviewCommonListPGONE = ViewDataBinding.safeUnbox(showSearch) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x24) != 0) {
        tabLayoutLayoutActionsViewGONEtlLayoutActionsViewVISIBLE = ViewDataBinding.safeUnbox(showHeader) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x28) != 0) {
        boolean tabsShown = ViewDataBinding.safeUnbox(showTabs);
        tvCountViewViewPagerGONETvCountViewGONE = tabsShown ? View.VISIBLE : View.GONE;
        // the view pager takes the opposite visibility of the tab views
        viewPagerVisibility = tabsShown ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x30) != 0) {
        // showEmpty true yields "Following"; false or null yields "Follow".
        tvTitleandroidTextFollowingTvTitleandroidTextFollow = ViewDataBinding.safeUnbox(showEmpty) ? "Following" : "Follow";
    }
    if ((dirtyFlags & 0x30) != 0) {
        // The data binding adapter is used here; it leaves the TextView untouched when the new
        // text equals the current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleandroidTextFollowingTvTitleandroidTextFollow);
    }
    if ((dirtyFlags & 0x24) != 0) {
        // showHeader drives the visibility of ivCover.
        this.ivCover.setVisibility(tabLayoutLayoutActionsViewGONEtlLayoutActionsViewVISIBLE);
    }
    if ((dirtyFlags & 0x21) != 0) {
        this.llActions.setVisibility(llActionsViewGoneRvviewCommonListPVisibilityInteger);
    }
    if ((dirtyFlags & 0x22) != 0) {
        // showSearch drives progressBar2, which is held here because the base class does not
        // declare it.
        this.progressBar2.setVisibility(rvviewCommonListPVisibilityIntegerrvviewCommonListPGONE);
    }
    if ((dirtyFlags & 0x28) != 0) {
        this.tvSubtitle.setVisibility(tvCountViewViewPagerGONETvCountViewGONE);
        this.tvCount.setVisibility(tvCountViewViewPagerGONETvCountViewGONE);
        this.tvTag.setVisibility(tvCountViewViewPagerGONETvCountViewGONE);
        this.viewPager.setVisibility(viewPagerVisibility);
    }
  }

  private CreatorProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the base constructor takes them, not in slot order; the
    // leading 0 is the count of observable local fields.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[9]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[11]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[1]
        , (CircleImageView) bindings[17]
        , (ImageView) bindings[36]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[27]
        , (ProgressBar) bindings[37]
        , (RecyclerView) bindings[35]
        , (MaterialButton) bindings[31]
        , (TabLayout) bindings[38]
        , (Toolbar) bindings[12]
        , (CollapsingToolbarLayout) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[21]
        , (TextView) bindings[20]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[8]
        , (TextView) bindings[34]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (View) bindings[33]
        , (ViewPager) bindings[5]
        );
    // Clears the binding tags that let mapBindings find these views, so the views carry no
    // leftover tag.
    this.tvTitle.setTag(null);
    this.coordinatorRoot.setTag(null);
    this.ivCover.setTag(null);
    this.llActions.setTag(null);
    this.progressBar2 = (ProgressBar) bindings[2];
    this.progressBar2.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvCount.setTag(null);
    this.tvTag.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // This runs last, after every view reference is assigned, so the first binding pass can update
    // all of them.
    invalidateAll();
  }

}
