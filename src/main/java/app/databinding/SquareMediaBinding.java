/*
 * Holds the views of a square media tile under a ConstraintLayout root: a SquareImage, a selection
 * mark, and two text labels for file size and duration. None of them is data-bound, so the binding
 * only tracks whether a rebind is pending, and executeBindings resets that state. The static table
 * puts imgMedia, txtFileSize, txtDuration and imgSelection at indices 1 to 4. The private
 * constructor passes them to the superclass as 1, 4, 3, 2, so the selection icon comes before the
 * duration and the size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SquareMediaBinding extends SquareImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgMedia, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtFileSize, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtDuration, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgSelection, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true for any id, since no variable is declared.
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
                // A single bit is enough because flag 0 is the only flag this layout defines.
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
    public SquareMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 slots are the root at index 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SquareMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's: the image, the selection icon at index 4, the
        // duration at index 3, then the file size at index 2.
        super(bindingComponent, root, 0
            , (com.quanetia.magtapp.util.ixvaren.media_select.SquareImage) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
