/*
 * Holds the views of a layout whose root is a LinearLayoutCompat containing one FrameLayout, which
 * is handed to the parent binding. The public constructor maps the view tree into two slots, and
 * the private one passes slot 1 up and keeps slot 0 as the root. With no variables or observed
 * fields, executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class FrameLayoutDataBinding extends FrameBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // The FrameLayout with this id lands in slot 1 of the mapped array.
        mViewsWithIds.put(R.id.frameLayout, 1);
    }

    public FrameLayoutDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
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
            // Any nonzero value counts as pending; only that matters, since executeBindings zeroes
            // the flags without reading them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private FrameLayoutDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout put on the root for view lookup, once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
