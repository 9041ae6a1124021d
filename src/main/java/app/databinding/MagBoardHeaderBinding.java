/*
 * Binds a header whose root is a Toolbar holding a back image and a title. There are no bound
 * variables, so setVariable accepts any id and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MagBoardHeaderBinding extends ToolbarBinding11  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The back image and title are found by id into slots 1 and 2 of a three-slot array, and slot
     * 0 is the root Toolbar; they are passed on in the order image, toolbar, title.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_magboard_back, 1);
                sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_board_title, 2);
    }
    private long mDirtyFlags = -1L;

    public MagBoardHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagBoardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            );
        // Only the root carried a binding tag to clear; the other two views were found through
        // their ids.
        this.toolbar.setTag(null);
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
        synchronized(this) {
                // The single bit records that a rebind is due; hasPendingBindings stays true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
