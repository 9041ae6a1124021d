/*
 * Binds a profile card whose root is a MaterialCardView holding a CircleImageView, an
 * AppCompatImageView and three TextViews, and passes all six views to the CircleCardBinding
 * superclass. mapBindings fills a six-slot array, with the card in slot 0 and the children in
 * slots 1 to 5 by id. The constructor clears the card's tag, registers itself on the root and
 * schedules a pass. The layout has no variables, so that pass only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserProfileBinding extends app.databinding.CircleCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivUserProfile, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBadge, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSubTitle, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCloseSec, 5);
    }

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the slot order 3, 2, 0, 5, 4, 1, so the root card is
        // the third argument rather than the first. Each cast must match the view type in its
        // slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // cardView is the superclass field for slot 0, the root. Its tag is cleared here because
        // this class keeps no separate root field.
        this.cardView.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    private long dirtyFlags = -1;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is nonzero, so hasPendingBindings is true until the scheduled
                // executeBindings resets it to 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
