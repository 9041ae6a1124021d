/*
 * Holds the views of an ad layout: a ConstraintLayout root with one ad view, which the parent
 * binding exposes. The public constructor collects the views into a two-slot array and the private
 * one hands them on. There are no variables and no observed fields, so a rebind does nothing but
 * clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class AdUnitDataBinding extends AdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view carrying this id in slot 1; slot 0 is the root.
        mViewsWithIds.put(R.id.adUnitGG, 1);
    }

    public AdUnitDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, mIncludes, mViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private AdUnitDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observed fields are declared, and the ad view comes from slot 1, matching the id
        // map above.
        super(component, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x1, so hasPendingBindings reports true until the
        // first executeBindings sets them to zero.
        invalidateAll();
    }

}
