/*
 * Binds the comment-box layout and drives one variable, a busy flag, into the visibility of two
 * views. The constructor maps the root's 15 views into an array, passes them to the inherited
 * ScreenBinding constructor, clears the binding tags and schedules a full rebind. setBusy or
 * setVariable records the value and sets a dirty bit, and requestRebind later leads the
 * data-binding framework to call executeBindings. executeBindings reads and clears the bits under
 * the object's lock and then sets the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class CommentBoxBinding extends ScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slot in the bindings array for slots 3 to 14; slots 0 to 2 are not
     * listed and are filled from the views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout12, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvCommentCount, 5);
        sViewsWithIds.put(R.id.pbComments, 6);
        sViewsWithIds.put(R.id.emojiLinearLay, 7);
        sViewsWithIds.put(R.id.rvEmojis, 8);
        sViewsWithIds.put(R.id.linearLayout13, 9);
        sViewsWithIds.put(R.id.etCommentBox, 10);
        sViewsWithIds.put(R.id.ivCommentSend, 11);
        sViewsWithIds.put(R.id.atSignSymbol, 12);
        sViewsWithIds.put(R.id.ivOpenEmoji, 13);
        sViewsWithIds.put(R.id.flReplyLayout, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommentBoxBinding(DataBindingComponent component, View root) {
        // 15 is the array size: slots 0 to 14, matching the largest index put into sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private CommentBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast indexes the array by slot, so a slot change in sViewsWithIds must be mirrored
        // here; a view of another type at that slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (EditText) bindings[10]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers used to find these views. invalidateAll comes last
        // so the first rebind runs with every view field already assigned.
        this.containerLayout.setTag(null);
        this.listPrimary.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh. It replaces rather than ORs the flags, absorbing any
            // pending 0x1, and executeBindings handles both bits through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58 is recognized. The cast throws on a non-Boolean value, while null is accepted
        // and later read as false; any other id returns false.
        if (58 == variableId) {
            setBusy((Boolean) variable);
        } else {
            variableSet = false;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setBusy(Boolean Busy) {
        // The value is stored before the dirty bit is set, so a rebind that sees bit 0x1 reads the
        // new value; notifyPropertyChanged(58) then informs observers of this binding.
        this.busyFlag = Busy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running meanwhile sets fresh bits
            // that the next pass sees, rather than having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean busy1 = busyFlag;
        int listVisibility = 0;
        int subtitleVisibility;
        if ((dirtyFlags & 0x3L) != 0L) {
            // safeUnbox turns a null busyFlag into false. Example: setBusy(true) leaves dirtyFlags
            // at 0x1, and 0x1 & 0x3 is nonzero, so the list becomes VISIBLE and the subtitle GONE;
            // setBusy(null) gives INVISIBLE and VISIBLE.
            boolean dataIsBusy1 = ViewDataBinding.safeUnbox(busy1);
            if (dataIsBusy1) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            // while busy the list is shown and the subtitle is gone
            listVisibility = dataIsBusy1 ? View.VISIBLE : View.INVISIBLE;
            subtitleVisibility = dataIsBusy1 ? View.GONE : View.VISIBLE;
        } else {
            // When neither bit 0x1 nor 0x2 is set, the views are not touched below, so these zero
            // placeholders are never applied.
            subtitleVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.listPrimary.setVisibility(listVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

}
