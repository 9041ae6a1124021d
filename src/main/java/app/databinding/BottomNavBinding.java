/*
 * Binds a LinearLayout and five image views found by id, with no bindable variables or
 * expressions. The public constructor collects the views into an array through mapBindings, and
 * the private constructor hands them to ImageStripBinding. invalidateAll then schedules an
 * executeBindings pass whose only work is clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BottomNavBinding extends ImageStripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array, using slots 1 to 5. None of the
        // ids takes slot 0, which is read below as the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHome, 1);
        BottomNavBinding.sViewsWithIds.put(R.id.ivSearch, 2);
        BottomNavBinding.sViewsWithIds.put(R.id.add_new_tab, 3);
        BottomNavBinding.sViewsWithIds.put(R.id.ivComment, 4);
        BottomNavBinding.sViewsWithIds.put(R.id.openUser, 5);
    }

    public BottomNavBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 6 is the array size: slot 0 plus the five mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, BottomNavBinding.sIncludes, BottomNavBinding.sViewsWithIds));
    }

    private BottomNavBinding(DataBindingComponent dataBindingComponent, View root, Object[] array) {
        // Passes the views to the superclass by position in the order 3, 0, 4, 1, 2, 5. Which
        // field receives which view is decided by this ordering, not by the order of the ids.
        super(dataBindingComponent, root, 0, (ImageView) array[3], (LinearLayout) array[0], (ImageView) array[4], (ImageView) array[1], (ImageView) array[2], (ImageView) array[5]);
        // Clears the binding tag on the LinearLayout, then setRootTag links the root view to this
        // binding.
        this.stripLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * There are no expressions to apply, so resetting the flag under the lock is the whole pass.
     * hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the superclass was given a local
        // field count of 0.
        return false;
    }
}
