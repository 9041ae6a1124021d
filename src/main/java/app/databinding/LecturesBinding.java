/*
 * Concrete binding for a lectures list layout that has no variables. mapBindings fills a two-slot
 * array with the root ConstraintLayout and rvLectures; the RecyclerView goes to
 * RecyclerListBinding and the root is kept here. A long dirty flag, guarded by this object's lock,
 * records whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LecturesBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // rvLectures takes slot 1 because slot 0 belongs to the root.
        viewIds.put(com.quanetia.magtapp.R.id.rvLectures, 1);
    }
    /**
     * Kept here because the parent constructor receives only the RecyclerView.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long dirtyFlags = -1;
    public LecturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private LecturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root at inflation, then setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag starts at -1, so hasPendingBindings reports pending work even before this reset.
            dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the lock is released before the rebind is
        // requested; requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
