/*
 * Binds a layout whose root is a ConstraintLayout holding one Chip. The chip is passed up to
 * ChipBinding and the root is kept privately. The layout declares no bound expressions, so the
 * dirty flags only record whether a binding pass is pending: the constructor marks the binding
 * dirty through invalidateAll, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.quanetia.magtapp.R;

public class CategoryChipBinding extends ChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.chip_category, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CategoryChipBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the view with id
        // chip_category, as registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryChipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Chip) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding lookup, now that the view
        // has been resolved.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. Any non-zero value makes hasPendingBindings
            // report true until executeBindings resets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
