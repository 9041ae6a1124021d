/*
 * Binds a dashboard layout holding two RecyclerViews to the DualRecyclerBinding parent. The
 * three-slot array from mapBindings puts rv_new_list_dashbord at slot 1 and
 * rv_fake_new_list_dashbord at slot 2. The constructor passes slot 2 first. With no bound
 * variables, a rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class DashboardListBinding extends DualRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_new_list_dashbord, 1);
        sViewsWithIds.put(R.id.rv_fake_new_list_dashbord, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit flags
    private long mDirtyFlags = -1L;
    
    public DashboardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes before slot 1 to match the parent's parameter order. Both are RecyclerViews,
        // so swapping them would still compile and run but attach each list to the other's field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the initial rebind so hasPendingBindings reports work until the next
        // executeBindings pass.
        invalidateAll();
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
