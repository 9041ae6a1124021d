/*
 * Binds a course list layout by finding its views once through mapBindings and handing them to the
 * ScrollingCardBinding constructor. It keeps one Boolean variable, loading, that shows or hides
 * three views. setLoading and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under a lock and applies the visibility. Bit 1
 * means loading changed and bit 2 means a full refresh, and either bit makes all three views
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class CourseListBinding4 extends ScrollingCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are absent here because mapBindings places those views from their binding tags.
    // The highest slot, 15, is why 16 is passed as the array size.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.goBack, 6);
    sViewsWithIds.put(R.id.toolbar_main_title, 7);
    sViewsWithIds.put(R.id.searchBtn, 8);
    sViewsWithIds.put(R.id.nsv, 9);
    sViewsWithIds.put(R.id.rvFeaturedCourses, 10);
    sViewsWithIds.put(R.id.rvFeaturedCoursesIndicator, 11);
    sViewsWithIds.put(R.id.rvCourseCategory, 12);
    sViewsWithIds.put(R.id.tvCurrentCourseCategory, 13);
    sViewsWithIds.put(R.id.rvCourses, 14);
    sViewsWithIds.put(R.id.mcvLoading, 15);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public CourseListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CourseListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag mapBindings read to place this view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[1];
    this.mboundView2.setTag(null);
    this.firstRecycler.setTag(null);
    this.pagerIndicator.setTag(null);
    setRootTag(root);

    // Schedules the first pass, so the three views match loadingFlag even if setLoading is never
    // called.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing inside the lock means a setLoading that runs after this point sets
    // a fresh bit and triggers another pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean loading = loadingFlag;
    int visibility = View.VISIBLE;
    // For example, after invalidateAll dirtyFlags is 2, and 2 & 3 is 2, so the branch runs. After
    // setLoading it is 1, and 1 & 3 is 1, so the branch runs as well.
    long changedFlags = dirtyFlags & 3L;
    if (changedFlags != 0L) {
      // safeUnbox turns a null flag into false, so null hides the views the same way false does.
      boolean isLoading = ViewDataBinding.safeUnbox(loading);
      if (changedFlags != 0L) {
        dirtyFlags |= isLoading ? 8L : 4L;
      }
      // These views are shown only while the flag is true
      if (!isLoading) {
        visibility = View.GONE;
      }
    }
    // With loading true, visibility stays VISIBLE. Otherwise it is GONE for all three
    // views.
    if ((dirtyFlags & 3L) != 0L) {
      mboundView2.setVisibility(visibility);
      firstRecycler.setVisibility(visibility);
      pagerIndicator.setVisibility(visibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only this id is handled; any other id returns false so the caller knows the variable is not
    // part of this layout.
    if (143 == variableId) {
      setLoading((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending bit 1. executeBindings still rereads
      // loadingFlag because its mask of 3 includes bit 2.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, matching the local field count of 0 given to the base
    // class, so there is never a change to react to.
    return false;
  }

  @Override
  public void setLoading(@Nullable Boolean value) {
    // The value is stored before bit 1 is set, so the pass that requestRebind schedules reads the
    // new value. notifyPropertyChanged also informs any listeners for that property id.
    this.loadingFlag = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }
}
