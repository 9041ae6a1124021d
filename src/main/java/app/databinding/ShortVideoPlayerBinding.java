/*
 * Binds a player layout: a RelativeLayout player area and a progress bar inside a ConstraintLayout
 * container, passed up to ContainerLayoutBinding. No expressions are bound and nothing is
 * observed. invalidateAll only sets the single pending bit 0x1, and executeBindings only clears
 * it, leaving the views as the layout and the calling code set them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ShortVideoPlayerBinding extends ContainerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.relPlayerView, 1);
        // The player area is slot 1 and the progress bar slot 2, both found by id. Slot 0 is the
        // root container, resolved from its tag.
        ShortVideoPlayerBinding.sViewsWithIds.put(R.id.progressBarShortVideo, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShortVideoPlayerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShortVideoPlayerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes the container, the progress bar and then the player area, which are
        // slots 0, 2 and 1 in that order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[2], (RelativeLayout) bindings[1]);
        // Only the container carries a binding tag, so only its tag is cleared.
        container.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
