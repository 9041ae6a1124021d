/*
 * Holds the views of a small player control bar (a time text, play, close and sound images, and a
 * seek bar) and passes them to AudioPlayerBinding3 without binding any values. The six-slot array
 * has the root in slot 0 and the listed ids in slots 1 to 5. The dirty flag only records that a
 * pass is scheduled, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoControlsBinding extends AudioPlayerBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_time, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_play, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_close, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.seekbar, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSound, 5);
    }

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public VideoControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, slot 3
        // (iv_close) comes before slot 2 (iv_play).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (SeekBar) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 so that hasPendingBindings reports true until the
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same monitor that invalidateAll uses, so a concurrent
            // invalidate is not overwritten halfway.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
