/*
 * Binds a donation list layout that has no bound variables or expressions. The public constructor
 * lets mapBindings collect the root plus nine id-mapped views into a ten-slot array. The private
 * constructor then casts each slot and passes them up in ListBinding2's argument order. Because
 * nothing is bound, the overrides only keep a dirty flag that records whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DonationListBinding extends ListBinding2  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
        // start at 1 and the array size passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTotalDonation, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBannerImage, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvHowtoText, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvDonationlist, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvNoDonations, 9);
    }
    @NonNull
    private final CoordinatorLayout mRoot;

    public DonationListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DonationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListBinding2's parameter order, not slot order. For example, slot 3
        // (etSearchBox) comes first and slot 1 (toolbar_common) comes sixth.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Slot 0 is always the root, and the cast requires it to be a CoordinatorLayout. Its tag
        // is cleared, then setRootTag attaches this binding to the root view.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flag so the first frame runs executeBindings.
        invalidateAll();
        
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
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
            // 1 is the only bit this binding uses. Any nonzero value makes hasPendingBindings
            // report true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
