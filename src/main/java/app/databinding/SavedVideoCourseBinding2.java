/*
 * Binds a ConstraintLayout root that holds a RecyclerView, a LinearLayout and a MaterialCardView,
 * and hands the three children to the SavedVideoCourseBinding superclass. mapBindings fills a
 * four-slot array, with the root in slot 0 and the children in slots 1 to 3 by id. The layout
 * declares no variables, so the binding pass sets no view state. It only resets the dirty flags
 * after invalidateAll in the constructor has scheduled it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SavedVideoCourseBinding2 extends app.databinding.SavedVideoCourseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvSavedVideoCourse, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SavedVideoCourseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SavedVideoCourseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The children reach the superclass in reverse slot order: card from slot 3, LinearLayout
        // from slot 2, then the list from slot 1. The casts must match each slot's view type, or
        // the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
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
        // With no variables, any id is reported as set. Callers therefore cannot use the result to
        // detect an unknown variable here.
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
