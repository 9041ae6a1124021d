/*
 * Binds a layout whose ConstraintLayout root holds a related-books list, a tab strip and a pager,
 * and hands those three views to TabbedRecyclerBinding. The public constructor asks mapBindings
 * for four view slots using the id table below, and the private constructor casts each slot and
 * passes it up. The layout declares no variables or observed fields, so the binding's only state
 * is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BookContentBinding3 extends TabbedRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the array returned by mapBindings, and slot 0 is the root. For
        // example, the tab layout found under tlBookContent lands at bindings[2] and is cast to
        // TabLayout in the private constructor.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvRelatedBooks, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tlBookContent, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vpBookContents, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BookContentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookContentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Instance initializers run after the super constructor returns, so -1 holds only until the
     * constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
}
