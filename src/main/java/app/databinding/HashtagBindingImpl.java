/*
 * Maps a hashtag row layout into the superclass's view fields and binds no data. The constructor
 * fills four slots from the inflated root, attaches the binding to the root and schedules a
 * rebind. That rebind, like every later one, only resets the dirty flag, so hasPendingBindings is
 * true just between an invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class HashtagBindingImpl extends TextPairBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All three inner views are found by id in slots 1 to 3. Slot 0 is the root, giving four
        // slots in total.
        sViewsWithIds.put(R.id.linHashtag, 1);
        sViewsWithIds.put(R.id.tvHashtag, 2);
        sViewsWithIds.put(R.id.tvView, 3);
    }

    private long mDirtyFlags = -1L;

    public HashtagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HashtagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout in slot 0 goes to the superclass, which exposes it as root. No private
        // copy of the root is kept in this class.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0],
                (LinearLayoutCompat) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending. Bit 0x1 is the only bit this class
            // sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared, under the same lock as the reads, because no expression
        // writes to these views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
