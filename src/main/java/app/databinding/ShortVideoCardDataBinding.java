/*
 * Holds the views of a card layout: a MaterialCardView root with a ConstraintLayout and a
 * ProgressBar found by id, both handed to the parent binding. No variables or observed fields
 * exist, so invalidateAll only raises a dirty bit that the next executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ShortVideoCardDataBinding extends ProgressBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // The two ids fill slots 1 and 2, and slot 0 is the card root, which gives the three slots
        // requested below.
        mViewsWithIds.put(R.id.conVideoData, 1);
        mViewsWithIds.put(R.id.progressBarShortVideo, 2);
    }

    public ShortVideoCardDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, mIncludes, mViewsWithIds));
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
            // 0x4 serves only as a nonzero marker for hasPendingBindings.
            mDirtyFlags = 0x4L;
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
    private final com.google.android.material.card.MaterialCardView mboundView0;

    private ShortVideoCardDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The ConstraintLayout from slot 1 and the ProgressBar from slot 2 are passed in that
        // order.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Drops the lookup tag the layout placed on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value and schedules the first pass.
        invalidateAll();
    }

}
