/*
 * Binds a word notification card built on FeedItemBinding. It locates twelve views by resource ID
 * plus the root, hands the twelve to the superclass and keeps the root itself. It declares no data
 * variables, so binding here only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;

public class NotificationBinding extends FeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    private final ConstraintLayout root;

    static {
        // Each view ID maps to a fixed slot in the bindings array; slot 0 is left for the root,
        // which is found without an ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.notif_card, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_notif_details, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_notif_word, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_notif_speak, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_notif_meaning, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_notif_more_mean, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_notfi_cancel, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_notfi_main_mean, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.constraintLayout2, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.loveTheWord, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.share_meaning, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.report_word, 12);
    }

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots: the root at index 0 and the twelve ID-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in FeedItemBinding's parameter order, not in index order, so a change
        // on either side requires the other side to match.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9],
                (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4],
                (LikeButton) bindings[10], (MaterialCardView) bindings[1], (LikeButton) bindings[12],
                (LikeButton) bindings[11], (TextView) bindings[8], (ImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[3]);
        // The root is kept in a private field because FeedItemBinding receives no root view; its
        // tag is cleared after mapping.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything, since there are no variables to track
            // separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are set here; clearing the flags is what lets hasPendingBindings report
        // false after a pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
