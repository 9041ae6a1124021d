/*
 * Binds a FrameLayout root that includes a toolbar layout, kept as the child binding header. Dirty
 * state lives both here and in header: hasPendingBindings and invalidateAll reach both. A
 * whole-object change of header, reported through onFieldChange, marks this binding dirty.
 * executeBindings clears the local flags and then runs the header's pending bindings in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class IncludedToolbarDataBinding extends NestedHeaderBinding  {

    /**
     * Two slots: slot 0 is the root and slot 1 the included toolbar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray mViewsWithIds;
    static {
        // Inside the view in slot 0, the include named common_toolbar fills slot 1 and is inflated
        // from the common_toolbar layout.
        mIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        mViewsWithIds = null;
    }

    public IncludedToolbarDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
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
        // A pending change in the included toolbar counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is header, the only observed field, as set by the count of 1
                // passed to the superclass.
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the local flags are cleared, so header's bindings are applied in this same
        // pass.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final FrameLayout mboundView0;

    private IncludedToolbarDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 1
            , (CommonToolbarBinding) bindings[1]
            );
        // Makes this binding the container of header, so rebind requests from header go through
        // this binding.
        setContainedBinding(header);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
