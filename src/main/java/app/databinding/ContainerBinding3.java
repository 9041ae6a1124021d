/*
 * Wraps a layout whose only mapped view is the root ConstraintLayout and which has no binding
 * expressions, so a binding pass only clears the dirty flag. The one-slot array from mapBindings
 * supplies that root. The constructor ends with invalidateAll, which schedules a rebind that
 * changes no view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class ContainerBinding3 extends PlainBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContainerBinding3(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private ContainerBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root view; because viewIds is null, no other view is looked up by id.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll sets bit 0x1 again.
            this.dirtyFlags = 0;
        }
    }

}
