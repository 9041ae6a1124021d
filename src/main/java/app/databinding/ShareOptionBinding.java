/*
 * Binds a share-options card: it collects the root constraint layout, a card view, an inner
 * constraint layout and two text views, passes all but the root to the parent and keeps the root
 * itself. It binds no variables, so a rebind only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShareOptionBinding extends CardLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 4 of a 5-slot array; slot 0 is the root, taken at construction.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cv_container, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cl_child, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_share_to_magtapp_user, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_via_other_app, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ShareOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; onFieldChange accordingly returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only one this binding uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
