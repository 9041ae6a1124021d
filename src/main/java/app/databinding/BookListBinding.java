/*
 * Binds a layout that holds a RecyclerView and an empty-state LinearLayout, and hands both views
 * to RecyclerContainerBinding. No data is bound, so the dirty flag only records that a rebind is
 * owed. The constructor sets one bit and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BookListBinding extends RecyclerContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array belongs to the root, so the two id'd views take slots 1 and
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvBook, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 2);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public BookListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills an array of 3 slots (root plus the two
        // id'd views), which the private constructor then unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private BookListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means this binding observes no local fields. The arguments follow the parent
        // constructor's order, so the empty-state layout (slot 2) comes before the list (slot 1).
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps no tag once mapping has located it.
        this.mRoot.setTag(null);
        setRootTag(view);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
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
            // mDirtyFlags starts at -1 (every bit set), and any non-zero value means
            // executeBindings has not run since the last invalidation. The lock pairs with the
            // writes in invalidateAll and executeBindings.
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
                // 0x1 is the single bit this layout uses, and it stands for "rebind everything".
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
            // With nothing to bind, a pass only zeroes the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
