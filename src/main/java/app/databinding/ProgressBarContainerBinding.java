/*
 * Binds a FrameLayout root around a ConstraintLayout container that holds a small ProgressBar.
 * Both inner views go to ConstraintProgressBinding. No data is bound, so the binding cycle only
 * tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProgressBarContainerBinding extends ConstraintProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container takes slot 1 and the progress bar slot 2; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progress_bar_container, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.small_progress, 2);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mRoot;

    public ProgressBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots hold the root plus the two id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ProgressBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be the ConstraintLayout and slot 2 the ProgressBar, matching the parent
        // constructor's order and the casts.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // The FrameLayout root stays in this class rather than the parent, and its tag is cleared.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit left set by invalidateAll keeps this returning true until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit.
                mDirtyFlags = 0x1L;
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
            // The pass has nothing to apply and only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
