/*
 * Wraps a card layout holding a sound icon and a time label with no bound data, so executeBindings
 * just clears the pending flag. Unlike the sibling bindings, it keeps no root field of its own.
 * The MaterialCardView at index 0 goes to the superclass, which exposes it as card, alongside
 * ivSound at index 1 and tv_time at index 2. The constructor then requests one rebind pass, after
 * which hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class SoundTimeBinding extends CardImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSound, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_time, 2);
    }

    /**
     * Starts at -1 so a pass is pending from creation. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public SoundTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 slots are the card at index 0 and the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SoundTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root card's tag is cleared here. The card is reached through the inherited
        // field because this class declares none.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
