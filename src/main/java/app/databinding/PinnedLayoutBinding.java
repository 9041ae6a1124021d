/*
 * Concrete binding for a layout whose root ConstraintLayout holds one FrameLayout with id pinned.
 * mapBindings fills a 2-slot array, root at 0 and the frame at 1, which the constructor passes on
 * to FrameContainerBinding. It has no variables or observed fields, so dirtyFlags is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class PinnedLayoutBinding extends FrameContainerBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinned, 1);
    }

    private final ConstraintLayout root;
    /**
     * Nonzero means a rebind is pending: 1 after invalidateAll, 0 after executeBindings.
     */
    private long dirtyFlags = -1;

    public PinnedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PinnedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no binding expressions, running the bindings only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
