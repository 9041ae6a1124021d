package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables; it maps eleven slots, the root at 0 and the toolbar, pager and type
 * labels at 1 to 10.
 */
public class RecentBooksBinding2 extends ViewPagerToolbarBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.linearBooksType, 7);
        viewsWithIds.put(com.quanetia.magtapp.R.id.txtMagtapp, 8);
        viewsWithIds.put(com.quanetia.magtapp.R.id.txtUserGenerated, 9);
        viewsWithIds.put(com.quanetia.magtapp.R.id.vpRecentBooks, 10);
    }


    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecentBooksBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 slots must match the highest id index in viewsWithIds plus one; adding a view id
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                11, includes, viewsWithIds));
    }
    private RecentBooksBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root tag marks it as already handled by this binding.
        this.rootLayout.setTag(null);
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
            // The single flag 0x1 means a pending full rebind; executeBindings only clears it,
            // because nothing is bound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
