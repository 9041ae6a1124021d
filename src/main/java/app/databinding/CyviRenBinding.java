/*
 * Holds the views of a layout with an included toolbar, a progress bar, a recycler view and a
 * no-data view, and keeps only the included binding up to date. It binds no variables of its own,
 * so each pass of executeBindings just clears the bits and hands the rebind to the include. A
 * change reported by the include sets bit 0x1 and invalidateAll sets 0x2; either one makes
 * hasPendingBindings report work until the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class CyviRenBinding extends RecyclerListBinding5  {

    /**
     * The root frame from slot 0, held here because the superclass arguments cover only slots 1 to
     * 4.
     */
    private final FrameLayout rootFrame;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The common_toolbar layout, included directly under the root at slot 0, is bound into
        // slot 1 of a 5-slot array; the same 5 is passed to mapBindings.
        includedLayouts.setIncludes(0,
                new String[] {"common_toolbar"},
                new int[] {1},
                new int[] {R.layout.common_toolbar});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.progressBarCyviRen, 2);
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.noDataView, 4);
    }

    public CyviRenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private CyviRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the include as the single observed field, handled as localFieldId 0; the
        // casts must follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
                , (app.databinding.CommonToolbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the include's bit 0x1, so a full invalidation and an include
                // change set different bits.
                dirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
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
        // Pending work in the include alone also counts as pending here.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        // Any other fieldId from the include is ignored and returns false, so it starts no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view in this layout is written here, so clearing the bits is the whole local
            // pass; the include is still executed on every pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
