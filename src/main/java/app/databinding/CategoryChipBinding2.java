/*
 * Binds a one-chip category layout: a constraint layout root holding a Chip, both pulled from the
 * two-slot array that mapBindings fills. The chip goes to the superclass, while the root is kept
 * in a private field. With no variables, the dirty flag only tracks whether a rebind was
 * requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryChipBinding2 extends ChipBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chip id maps to slot 1 and slot 0 is the root, so mapBindings below needs a size of
        // 2.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.chip_select_category, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout chipSelectCategory;

    private long dirtyFlags = -1L;

    public CategoryChipBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryChipBinding2(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.google.android.material.chip.Chip) bindings[1]
        );
        this.chipSelectCategory = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root view.
        this.chipSelectCategory.setTag(null);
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the framework to schedule executeBindings; the flag value 1 stays set until that
        // pass clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
