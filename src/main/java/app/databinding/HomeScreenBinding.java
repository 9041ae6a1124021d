/*
 * Binds a home screen layout that contains one nested layout binding. Its views are mapped by id,
 * and the nested binding is filled in at slot 2 from the included layout. Invalidation, pending
 * checks, and rebinds are forwarded to the nested binding, so this screen counts as needing a
 * rebind while either it or the child does. A change reported by the child comes back through
 * onFieldChange and sets bit 0x1. invalidateAll uses bit 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeScreenBinding extends PaidVideoCourseBinding {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven entries match the bindings array size. The view at index 1 includes the content
        // layout, and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"content_mag_freevideo_course_new"},
            new int[] {2},
            new int[] {com.quanetia.magtapp.R.layout.content_mag_freevideo_course_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvNewFeeds, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vp_home_screen, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.dots_indicator, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 10);
    }
    private final android.widget.RelativeLayout relativeRoot;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which here is the single included binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (RecyclerGridBinding) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[6]
            );
        // Registering the child is what routes its property changes to onFieldChange with local
        // field id 0, and it attaches the child to this binding's lifecycle.
        setContainedBinding(this.includedBinding);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh of this screen also refreshes the nested
        // layout.
        includedBinding.invalidateAll();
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered in the constructor.
            case 0 :
                return onChangeIncluded((RecyclerGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(RecyclerGridBinding Included, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property of the included binding
            case 0: {
                synchronized(this) {
                        // Returning true tells the caller that the change was handled and a rebind
                        // is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the child has bound views, so rebinding consists of clearing these flags and
        // running the child's pending bindings.
        executeBindingsOn(includedBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
