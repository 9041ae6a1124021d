package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with two variables: the loading flag drives the video list and loading view, and the
 * empty flag drives the page dots and item list.
 */
public class MeaningScreenBinding extends PagerBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 have no id entries; they are tagged views whose tags are cleared in the
        // constructor.
        viewsWithIds.put(com.quanetia.magtapp.R.id.nsv, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.cl_meaning_screen, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.errorContainer, 7);
        viewsWithIds.put(com.quanetia.magtapp.R.id.viewPager, 8);
        viewsWithIds.put(com.quanetia.magtapp.R.id.indicatorTheMeaning, 9);
        viewsWithIds.put(com.quanetia.magtapp.R.id.viewPagerSynonyms, 10);
        viewsWithIds.put(com.quanetia.magtapp.R.id.viewPagerAntonym, 11);
        viewsWithIds.put(com.quanetia.magtapp.R.id.cvGGad, 12);
        viewsWithIds.put(com.quanetia.magtapp.R.id.adUnitGG, 13);
        viewsWithIds.put(com.quanetia.magtapp.R.id.rvVideosNewsIndicator, 14);
        viewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 15);
        viewsWithIds.put(com.quanetia.magtapp.R.id.imgCancel, 16);
    }


    private final android.widget.RelativeLayout rootLayout;

    // bit 0x1: emptyFlag changed, bit 0x2: loadingFlag changed, bit 0x4: invalidate all
    private long dirtyFlags = -1L;

    public MeaningScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0, four tagged views at 1 to 4, and id-mapped views at 5 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                17, includes, viewsWithIds));
    }
    private MeaningScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.greedygame.core.adview.general.GGAdview) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (me.relex.circleindicator.CircleIndicator) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.ProgressBar) bindings[15]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH) bindings[4]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen) bindings[8]
                , (com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen) bindings[11]
                , (com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen) bindings[10]
        );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pagerIndicator.setTag(null);
        this.recyclerView.setTag(null);
        this.videoRecyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loadingFlag = this.loading;
        Boolean EmptyFlag = this.empty;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingFlag;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyFlag;

        // Mask 0x6 means loading changed or a full invalidate; bits 0x10 and 0x8 record the true
        // and false branches.
        long dirtyFlagMask0 = dirtyFlags & 0x6L;
        if (dirtyFlagMask0 != 0L) {
            boolean dynamicLoadingFlag = ViewDataBinding.safeUnbox(loadingFlag);
            if (dirtyFlagMask0 != 0) {
                dirtyFlags |= dynamicLoadingFlag ? 0x10L : 0x8L;
            }
            androidxDatabindingViewDataBindingSafeUnboxLoadingFlag = dynamicLoadingFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxLoadingFlag = 0;
        }
        // Mask 0x5 means empty changed or a full invalidate; bits 0x40 and 0x20 record the branch.
        long dirtyFlagMask1 = dirtyFlags & 0x5L;
        if (dirtyFlagMask1 != 0L) {
            // A null flag unboxes to false and gives GONE; for example, an unset empty flag hides
            // both the dots and the list.
            boolean dynamicEmptyFlag = ViewDataBinding.safeUnbox(EmptyFlag);
            if (dirtyFlagMask1 != 0) {
                dirtyFlags |= dynamicEmptyFlag ? 0x40L : 0x20L;
            }
            androidxDatabindingViewDataBindingSafeUnboxEmptyFlag = dynamicEmptyFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxEmptyFlag = 0;
        }

        // Views are touched only when their own flag or a full invalidate is pending, so a loading
        // change leaves the list's visibility alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.pagerIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyFlag);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.videoRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingFlag);
            this.tvTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingFlag);
        }
    }
}
