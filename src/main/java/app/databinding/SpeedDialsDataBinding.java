/*
 * Holds the views of a LinearLayout root with one RecyclerView found by id, which is handed to the
 * parent binding while the root is kept here. With no variables or observed fields, a rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SpeedDialsDataBinding extends RecyclerBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView fills slot 1 of the two-slot array; slot 0 is the root.
        mViewsWithIds.put(R.id.rvSpeedDials, 1);
    }

    public SpeedDialsDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, mIncludes, mViewsWithIds));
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
            // Any nonzero value marks a pending rebind; 0x1 is that marker.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // There are no observed fields, so no field change requests a rebind.
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;

    private SpeedDialsDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for 0x1 and schedules the first pass.
        invalidateAll();
    }

}
