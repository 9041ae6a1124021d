/*
 * Maps a progress layout, with a status text and a progress bar under a RelativeLayout root, into
 * superclass fields and binds no data. The constructor fills three slots, tags the root with this
 * binding and calls invalidateAll. That rebind, like every later one, only clears the dirty flag,
 * so progress and text must be set on the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class TrimmerProgressBindingImpl extends ProgressTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text is slot 1 and the progress bar slot 2; the RelativeLayout root is slot 0.
        sViewsWithIds.put(R.id.txt_process, 1);
        sViewsWithIds.put(R.id.progressTrimmer, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TrimmerProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrimmerProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the progress bar first, so slot 2 precedes slot 1.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2],
                (MaterialTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit serves as the full-rebind marker, and requestRebind schedules the pass that
            // clears it.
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
        // Nothing is written to the views; the flag is only reset under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
