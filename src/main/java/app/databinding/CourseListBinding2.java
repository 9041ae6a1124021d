/*
 * Binds a ConstraintLayout root that holds a single RecyclerView and passes that list to the
 * RecyclerViewBinding superclass. The public constructor asks mapBindings for a two-slot array:
 * slot 0 is the root and slot 1 is the list found by id. The private constructor casts the slots
 * and ends with invalidateAll, which schedules a first pass. That pass only zeroes the flags,
 * because the layout has no variables to apply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CourseListBinding2 extends app.databinding.RecyclerViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_course_list, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // with. The lock matters because Java does not promise that a write to a plain long is
        // atomic.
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
                dirtyFlags = 1;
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
