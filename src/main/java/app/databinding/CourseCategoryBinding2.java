/*
 * Binds a screen with an app bar, toolbar and course list that has no bound variables. The
 * constructor finds each view by id, clears the root's binding tag and requests a first pass.
 * executeBindings only clears the pending flag, since no view is driven by an expression.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class CourseCategoryBinding2 extends AppBarRecyclerBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 come from this table and slot 0 is the root, which is why mapBindings is given
     * 8 slots.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.goBack, 4);
        viewsWithIds.put(R.id.toolbar_main_title, 5);
        viewsWithIds.put(R.id.searchBtn, 6);
        viewsWithIds.put(R.id.rvCourseCategoryList, 7);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    /**
     * Starts at -1 so pending work is reported before invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public CourseCategoryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CourseCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
        );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here; the value is not stored and the method returns true
        // whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The base constructor is given a local field count of 0, so no observables are registered and
     * no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
