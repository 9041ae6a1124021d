/*
 * Binds a layout whose root ConstraintLayout holds a similar-idioms RecyclerView and has no bound
 * variables. The constructor maps two views, gives the RecyclerView to RecyclerSimpleBinding,
 * keeps the root privately, clears its tag and requests a rebind. The dirty flags only record
 * whether that first pass has run, since executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class SimilarIdiomsBinding extends RecyclerSimpleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps rvSimilarIdioms to slot 1; slot 0 is the tagged root, matching the array size 2 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSimilarIdioms, 1);
    }

    // views
    private final ConstraintLayout clRoot;
    /**
     * -1L keeps hasPendingBindings true until invalidateAll sets 0x1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public SimilarIdiomsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private SimilarIdiomsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
