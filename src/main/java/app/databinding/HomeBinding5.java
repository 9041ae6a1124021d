/*
 * Binds a home screen with a loading flag and two included layouts. The static block attaches both
 * includes under the coordinator at slot 1, with their bindings at slots 7 and 8, and maps the
 * remaining views by id. setLoading, or setVariable with id 99, sets bit 0x4 and requests a
 * rebind. executeBindings then turns the flag into visibility for the empty state and five views,
 * and runs both child bindings. Changes reported by the children set bits 0x1 and 0x2 through
 * onFieldChange. invalidateAll, hasPendingBindings and executeBindings each reach both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class HomeBinding5 extends CoursesScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private final RelativeLayout rootLayout;
    // pending change bits; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        // 24 slots: root 0, coordinator 1, views at 2 to 6, includes at 7 and 8, and id-mapped
        // views at 9 to 23. setIncludes places both layouts inside the view at index 1, in the
        // listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
                1,
                new String[]{"content_hastag_trending", "bottom_sheet_shorts_video"},
                new int[]{7, 8},
                new int[]{com.quanetia.magtapp.R.layout.content_hastag_trending, com.quanetia.magtapp.R.layout.bottom_sheet_shorts_video}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvNewFeeds, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_home_screen, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_home_screen, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivMoreRecentBooks, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTopMusic, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvTopMusic, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvNewBanner, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_second_banner, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.indicator_second_banner, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivClear, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvNotfound, 23);
    }

    public HomeBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private HomeBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Two local fields: id 0 is the ImageStripBinding include and id 1 the VideoListBinding
        // include, matching the cases in onFieldChange.
        super(
                bindingComponent, root, 2,
                (com.google.android.material.appbar.AppBarLayout) bindings[9],
                (app.databinding.ImageStripBinding) bindings[8],
                (app.databinding.VideoListBinding) bindings[7],
                (android.widget.EditText) bindings[21],
                (me.relex.circleindicator.CircleIndicator) bindings[13],
                (me.relex.circleindicator.CircleIndicator) bindings[19],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[14],
                (com.google.android.material.card.MaterialCardView) bindings[17],
                (com.google.android.material.card.MaterialCardView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (androidx.appcompat.widget.Toolbar) bindings[20],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[15],
                (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[12],
                (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[18]
        );

        // Both includes become children, so invalidation, pending checks and execution can be
        // forwarded to them.
        setContainedBinding(contentHeader);
        setContainedBinding(emptyState);
        // Root and coordinator are kept here because neither slot 0 nor slot 1 is among the
        // superclass arguments.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[1];
        coordinatorLayout.setTag(null);
        listFirst.setTag(null);
        listSecond.setTag(null);
        listThird.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0. Only fieldId 0 marks bit 0x1 and returns true, which lets the caller
     * schedule a rebind. 0x1 lies outside the 0xc mask, so that pass writes no visibility and only
     * re-runs the children.
     */
    private boolean onBottomSheetChanged(
            ImageStripBinding localFieldObject,
            int localFieldId
    ) {
        // 0: any property of the included binding changed
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHashtagTrendingChanged(
            VideoListBinding localFieldObject,
            int localFieldId
    ) {
        // Handles local field 1 in the same way, with bit 0x2, which also lies outside 0xc.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 99 is taken as loading, and a non-Boolean value fails the cast; any other id returns
        // false.
        if (99 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (contentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xc mask, so the first pass sets every loading-driven visibility
            // even if setLoading was never called; a null loading then unboxes to false.
            dirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their views are redrawn on the same pass.
        emptyState.invalidateAll();
        contentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onBottomSheetChanged((ImageStripBinding) object, fieldId);
            }
            case 1: {
                return onHashtagTrendingChanged((VideoListBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // Bit 0x4 lies in the 0xc mask, so any change of loading reapplies all six visibilities.
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a setLoading during this pass sets 0x4 again and is
        // applied on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        boolean loadingJavaLangBooleanTrue = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // read loading
            loadingJavaLangBooleanTrue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xcL) != 0) {
                if (loadingJavaLangBooleanTrue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The two values are always opposite: loading true gives GONE for the first and
            // VISIBLE for the second, and false or null gives the reverse.
            loadingViewGONEViewVISIBLE = loadingJavaLangBooleanTrue ? android.view.View.GONE : android.view.View.VISIBLE;
            loadingViewVISIBLEViewGONE = loadingJavaLangBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Example: loading true shows listFirst and hides the empty state, listSecond, listThird,
        // subtitleView and footerView; loading false reverses each of them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyState.getRoot().setVisibility(loadingViewGONEViewVISIBLE);
            this.listFirst.setVisibility(loadingViewVISIBLEViewGONE);
            this.listSecond.setVisibility(loadingViewGONEViewVISIBLE);
            this.listThird.setVisibility(loadingViewGONEViewVISIBLE);
            this.subtitleView.setVisibility(loadingViewGONEViewVISIBLE);
            this.footerView.setVisibility(loadingViewGONEViewVISIBLE);
        }
        // Children run on every pass, even when only 0x1 or 0x2 was set and no visibility was
        // written.
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(contentHeader);
    }
}
