/*
 * Binds a ConstraintLayout root around one RecyclerView and passes that list to the ListBinding
 * superclass. mapBindings fills a two-slot array, with slot 0 holding the root and slot 1 holding
 * the list found through the id map. The private constructor unpacks the array, clears the root's
 * tag and attaches itself with setRootTag. With no declared variables, setVariable reports true
 * for any id and executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommentListBinding extends app.databinding.ListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_comment_list, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 1. hasPendingBindings therefore stays true until the first executeBindings sets it to 0.
     */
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
