/*
 * Binds a friends-search screen under a CoordinatorLayout root. The screen has a toolbar and a
 * container that holds a search box with a clear icon, plus a friends RecyclerView. The five views
 * go to SearchListBinding3 in its constructor's order. With no data bound, invalidateAll sets the
 * dirty flag and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FriendsSearchBinding extends SearchListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so the five ids occupy slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clearField, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvFriendslist, 5);
    }

    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

    public FriendsSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots hold the root plus five id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private FriendsSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent constructor takes, in order, the clear icon (slot 4), the search box (3), the
        // container (2), the list (5) and the toolbar (1).
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root is kept in this class, and its tag is cleared once mapped.
        this.mRoot.setTag(null);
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
            // Pending means a bit is still set from invalidateAll.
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
                // 0x1 is the only bit used, meaning "rebind everything".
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
            // Nothing is bound, so the pass just resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
