/*
 * Binds a screen whose only bound content is an included list binding. The constructor maps nine
 * slots, passes the app bar, the child binding and the id-looked-up views to AppBarPagerBinding,
 * and registers the child so that its invalidation, pending check and execution run alongside this
 * binding's. Dirty bit 0x1 is set when the observed child reports a change and 0x2 marks a full
 * refresh; executeBindings clears both and runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_mag_doc_paid_book (DalreVoPaidBooksFragment): the root coordinator at slot 0 holds
 * the included book list (content_mag_doc_online) at slot 1; the app bar, banner pager and loading
 * card are looked up by id. The included binding is observed as local field 0.
 */
public class DalreVoOnlineBinding extends AppBarPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"content_mag_doc_online"},
            new int[] {1},
            new int[] {com.quanetia.magtapp.R.layout.content_mag_doc_online});
        // Views with ids but no binding expressions are found by id and placed in slots 2 to 8;
        // mapBindings fills each slot with the view carrying that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvNewFeeds, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_home_screen, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.dots_indicator, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 8);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public DalreVoOnlineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DalreVoOnlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot used for the child binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (RecyclerListBinding6) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[5]
            );
        // Marks the child as contained in this binding, so the child's rebind requests are routed
        // through this parent.
        setContainedBinding(this.pagerLayout);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag the inflater left on the root view, now that mapBindings has used
        // it.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        pagerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return pagerLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 (a change to all properties) on local field 0, the child, counts; it
        // sets bit 0x1 and returns true so that a rebind follows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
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
        executeBindingsOn(pagerLayout);
    }

    /**
     * Though declared last, this initializer runs before the constructor body, so the
     * invalidateAll call there replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
