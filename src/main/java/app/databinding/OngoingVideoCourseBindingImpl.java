/*
 * Concrete binding that maps a list, an empty-state view and a loading card by id, hands them to
 * the base and keeps the root layout. It binds nothing: construction calls invalidateAll, which
 * sets dirty bit 1 and requests a rebind, and executeBindings clears the flags under the lock. The
 * flag field is declared last, but Java still initialises it before the constructor body runs, so
 * invalidateAll overwrites its start value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for ongoing video courses with a list, an empty state and a loading card; no variables.
 */
public class OngoingVideoCourseBindingImpl extends OngoingVideoCourseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 follow the root at 0; the mapBindings count of 4 must stay one past the
        // last slot.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvOnGoingVideoCourse, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OngoingVideoCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Because there is no includes table, only the id table fills slots 1 to 3; the root takes
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OngoingVideoCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: loading card, empty-state view, list.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (LinearLayout) bindings[2],
                (RecyclerView) bindings[1]);
        // Slot 0 of the mapped array is the root, cast to its layout type; the cast fails if the
        // layout's root is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's inflation tag avoids its being taken as a binding tag later.
        this.rootLayout.setTag(null);
        // This registers the binding on the root view that was passed in, which is the same view
        // as rootLayout.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists since nothing is bound.
            mDirtyFlags = 1;
        }
        // The rebind request is made outside the lock, after the flag is set, so the scheduled
        // pass sees the bit raised.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to set on the views; clearing flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones value forces the first pass.
     */
    private long mDirtyFlags = -1;
}
