/*
 * Wraps a layout holding one RecyclerView inside a root ConstraintLayout for the ItemListBinding
 * parent, with no data bound. The two-slot mapping puts the root at 0 and the list at 1.
 * invalidateAll marks the binding dirty and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class QuiltedListBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_quilted_list, 1);
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    public QuiltedListBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 2: the root plus rv_quilted_list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }


    private QuiltedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // listLayout holds slot 0, the root, whose tag is cleared before setRootTag stores this
        // binding there.
        this.listLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
