/*
 * Binds a layout whose root is a LinearLayoutCompat holding a TabLayout and a ViewPager2, and
 * hands both child views to the TabPagerBinding superclass. The public constructor has mapBindings
 * walk the view tree into a three-slot array, and the private constructor casts slot 0 to the root
 * and slots 1 and 2 to the tab strip and the pager. The layout declares no variables, so
 * setVariable reports true for any id and a binding pass only clears the dirty flags without
 * touching a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BookContentBinding2 extends app.databinding.TabPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is never listed because
        // mapBindings reserves it for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tlBookContent, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vpBookContents, 2);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public BookContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's binding tag is cleared first, then setRootTag records this binding on the
        // root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    private long dirtyFlags = -1;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
