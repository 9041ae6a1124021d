/*
 * Binds a menu entry made of an icon and a name text inside a LinearLayoutCompat root, which the
 * parent IconTitleBinding exposes as buttonsLayout. No data is bound, so invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MenuItemBinding2 extends IconTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and name take slots 1 and 2; the root is slot 0.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivMenuIcon, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMenuName, 2);
    }

    private long mDirtyFlags = -1L;

    public MenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots hold the root plus two id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root from slot 0 is passed in the middle of the argument list, where the parent
        // expects buttonsLayout.
        super(bindingComponent, view, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // buttonsLayout is the root, and only its tag is cleared here.
        this.buttonsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, whichever bit is set, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bit here is 0x2 rather than 0x1. No code in this binding tests
                // individual bits, so only whether the flags are non-zero matters.
                mDirtyFlags = 0x2L;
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
            // A pass only clears the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
