/*
 * Binds the home screen layout, where one variable, isLoading, drives the visibility of four
 * views. The public constructor gathers 21 slots with mapBindings, and the private one casts them
 * into HomeBinding6's argument order. setIsLoading stores the value, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it unboxes isLoading and gives the four views VISIBLE when
 * it is true, and GONE when it is false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class HomeBinding7 extends HomeBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5 to 20 come from the ids below, while slots 1 to 4
        // have no entry here and are filled by mapBindings from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvNewFeeds, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_home_screen, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_home_screen, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.promoLabelNew, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvPromoText, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTrendingCourse, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvFeaturedCourse, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvFeaturedCoursesIndicator, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSearchCourses, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_mag_video_list, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.b_n_mag_course, 20);
    }
    @NonNull
    private final CoordinatorLayout mRoot;

    public HomeBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBinding6's parameter order. Slots 1, 4, 3 and 2 appear at positions
        // five, nine, ten and seventeen of this list.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (BottomNavigationView) bindings[20]
            , (ImageView) bindings[16]
            , (CircleIndicator) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (MaterialCardView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (ScrollingPagerIndicator) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[13]
            , (ScrollingPagerIndicator) bindings[14]
            , (RecyclerView) bindings[19]
            , (Toolbar) bindings[15]
            , (CollapsingToolbarLayout) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (AutoScrollViewPager) bindings[8]
            );
        // Once mapping is done, clears the binding tags on the four visibility-bound views and on
        // the root, then attaches this binding to the root.
        this.headerImage.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.courseIndicator.setTag(null);
        this.featuredList.setTag(null);
        this.greetingView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs the visibility branch with whatever
        // isLoading holds at that time.
        invalidateAll();
        
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 143 is accepted, and it is routed to setIsLoading, where a value that is not a
        // Boolean fails the cast. Every other id returns false, which tells the caller this layout
        // has no such variable.
        if (143 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit. It shares the 0x3 mask with the isLoading bit, so
            // either one triggers the visibility update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setIsLoading(@Nullable Boolean LoadingVisible) {
        // The value is stored before the flag is raised, so any pass that sees the flag also reads
        // the new value.
        this.isLoading = LoadingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 143, then schedules a rebind instead of applying the
        // change at once.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setIsLoading call arriving during the rest
        // of this method raises a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = this.isLoading;
        int isLoadingViewGONEViewVISIBLE = 0;

        boolean androidxConstraintLayoutWidgetConstraintLayoutIsLoadingInvisibleVisible = false;
        // For example, after setIsLoading(true), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so
        // safeUnbox gives true and the result is VISIBLE. After setIsLoading(null), safeUnbox
        // gives false and the result is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(isLoading)
            androidxConstraintLayoutWidgetConstraintLayoutIsLoadingInvisibleVisible = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxConstraintLayoutWidgetConstraintLayoutIsLoadingInvisibleVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isLoading) ? VISIBLE : GONE
                isLoadingViewGONEViewVISIBLE = (androidxConstraintLayoutWidgetConstraintLayoutIsLoadingInvisibleVisible) ? (View.VISIBLE) : (View.GONE);
        }
        // This uses the same mask as above, so the views are touched only when isLoading changed
        // or everything was invalidated. All four always receive the same visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerImage.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.courseIndicator.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.featuredList.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.greetingView.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
