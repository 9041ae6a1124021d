/*
 * Concrete binding for a layout whose only mapped view is a Toolbar at the root, with no bound
 * variables. The constructor hands that toolbar to ToolbarBinding9, and the overrides just keep
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding10 extends ToolbarBinding9  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id map is needed, since the single slot is filled by the root view.
     */
    private static final SparseIntArray viewIdsMap = null;
    private long dirtyFlags = -1L;

    public ToolbarBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }
    private ToolbarBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        // The toolbar sits in slot 0, the root slot, so its tag is cleared before setRootTag
        // attaches this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, a pass only clears the bit that invalidateAll
                // sets.
                this.dirtyFlags = 0;
        }
    }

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
}
