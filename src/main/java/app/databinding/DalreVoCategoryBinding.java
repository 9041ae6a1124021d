/*
 * Binding for a category screen whose root is a CoordinatorLayout holding an app bar, toolbar,
 * back and search icons, title text and a recycler view. The public constructor maps the inflated
 * tree into a slot array and passes the views to AppBarRecyclerBinding. There are no variables or
 * observed fields, so the dirty flag only records that the first binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quanetia.magtapp.R;

public class DalreVoCategoryBinding extends AppBarRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
     * without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.goBack, 3);
        sViewsWithIds.put(R.id.toolbar_main_title, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.rvDalreVoAllCategory, 6);
    }
    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout mboundView0;

    public DalreVoCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DalreVoCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout's binding tag from the root once it has been picked up as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, which only clears the flags again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
