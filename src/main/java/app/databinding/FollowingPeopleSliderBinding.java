/*
 * Binds a slider layout and toggles the visibility of the NestedScrollableHost and of pagerOne
 * from a nullable Boolean loading variable. The root ConstraintLayout holds the host, two
 * ViewPager2 views and a ViewStub wrapped in a ViewStubProxy. setLoading stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, computes
 * both visibilities and applies them on bit 0x1 or the invalidate-all bit 0x2. Then, when callback
 * holds a child binding, it executes that binding in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FollowingPeopleSliderBinding extends app.databinding.ViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vpFolowingPeopleSlider, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vsLoginGroup, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.quanetia.magtapp.util.viewpager2.NestedScrollableHost sliderHost;

    public FollowingPeopleSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 1 and 2 have no entry in the id map, so mapBindings can only fill them from the
     * views' binding tags. Slots 3 and 4 come from the id map.
     */
    private FollowingPeopleSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sliderHost = (com.quanetia.magtapp.util.viewpager2.NestedScrollableHost) bindings[1];
        this.sliderHost.setTag(null);
        this.pagerOne.setTag(null);
        // callback is given this binding as its container before the first pass. executeBindings
        // later reaches the child layout through callback.getBinding.
        this.callback.setContainingBinding(this);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    // bit 0x1: loading changed, bit 0x2: invalidate all
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 70 is accepted, and any other id returns false. A value that is not a
        // Boolean fails the cast with ClassCastException.
        if (70 == variableId) {
            setLoading((java.lang.Boolean) variable);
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
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock. A setLoading that lands during
            // this pass therefore sets its bit in the fresh field and schedules another pass,
            // instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean Loading = this.loading;
        // Starts as VISIBLE, so the host is hidden only when loading unboxes to true.
        int sliderHostVisibility = android.view.View.VISIBLE;
        int pagerVisibility;
    
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. A loading value that was never set therefore leaves
            // the pager GONE and the host VISIBLE.
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingUnboxed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        
            // Example: loading true makes the pager VISIBLE and the slider host GONE. Loading
            // false makes the pager GONE and leaves the host VISIBLE.
            pagerVisibility = loadingUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            if (loadingUnboxed) {
                sliderHostVisibility = android.view.View.GONE;
            }
        }
        else {
            pagerVisibility = 0;
        }
    
        // Both views change only when bit 0x1 or 0x2 is set. For example, the flags value 2 left
        // by invalidateAll re-applies both visibilities from the current loading value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sliderHost.setVisibility(sliderHostVisibility);
            this.pagerOne.setVisibility(pagerVisibility);
        }
        // getBinding yields null until the stub has been inflated, and then this step is skipped.
        // Once a child exists, executeBindingsOn runs its pending bindings here rather than on a
        // later frame.
        if (this.callback.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.callback.getBinding());
        }
    }
}
