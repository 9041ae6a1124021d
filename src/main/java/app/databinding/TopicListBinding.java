/*
 * Binds a ConstraintLayout root that holds one RecyclerView of topics. Both views go to
 * ConstraintRecyclerBinding2 as rootLayout and the list. No data is bound, so the dirty flag only
 * marks and clears requested rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TopicListBinding extends ConstraintRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one id'd view takes slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_topic_list, 1);
    }

    private long mDirtyFlags = -1L;

    public TopicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 2 slots hold the root and the list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private TopicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root (slot 0) comes first, then the list (slot 1), in the order the parent
        // constructor expects.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // rootLayout is the root, and only its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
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
            // There are no views to update, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
