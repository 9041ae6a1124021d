/*
 * Binds a ConstraintLayout root that holds a RecyclerView and an ImageView, and passes both to the
 * ImageRecyclerBinding superclass. The public constructor gets a three-slot array from
 * mapBindings: slot 0 holds the root, while slots 1 and 2 hold the list and the image found by id.
 * The private constructor unpacks it, registers the binding and invalidates everything. The layout
 * has no variables, so the first pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecentProfileBinding extends app.databinding.ImageRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_recent_profile, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivNoVisualMeaningFound, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecentProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image before the list, so slot 2 is passed ahead of slot 1.
        // This follows the superclass's parameter order, not the id map's.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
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
                // Marking all bits dirty and calling requestRebind schedules one pass. That pass
                // only zeroes the flags, since there is nothing to bind.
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
