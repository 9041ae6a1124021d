/*
 * Binds a dialog layout whose root ConstraintLayout holds a card, five images, two texts and two
 * sign-in views, and passes them by slot to ListCardBinding2. mapBindings fills an eleven-slot
 * array: slot 0 is the root, and sViewsWithIds places each listed id in slots 1 to 10. setVariable
 * stores nothing and onFieldChange handles no field, so invalidateAll marks the single bit 0x1 and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TappDialogBinding extends ListCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Each slot here must match the cast applied to that index
     * in the private constructor below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cv_tapp_dialog_card, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView5, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView6, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView7, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView3, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_magtapp_winner, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_go_genius, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView6, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnGoogleSignIn, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnFbSignIn, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All ones at first, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TappDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten id-mapped views; a smaller count would leave the higher
        // slots outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TappDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: 10 and 9 (the two sign-in
        // views, cast as TextView), 1 (card), 5, then 2, 3, 4 and 6 (images), then 8 and 7
        // (texts).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state; this binding has no views to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
