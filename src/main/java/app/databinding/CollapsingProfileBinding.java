/*
 * Binds a collapsing profile header layout that has no binding variables. The public constructor
 * maps the inflated view tree into a ten-slot array, and the private one hands nine of those views
 * to CollapsingHeaderBinding2 and keeps the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, so a rebind is pending from
 * construction until the first executeBindings, which only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CollapsingProfileBinding extends CollapsingHeaderBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 9 are filled by id through this table; slot 0, the root, is not listed and is
     * found by mapBindings from the layout's tags.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        viewIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 2);
        viewIds.put(com.quanetia.magtapp.R.id.llViewContainer, 3);
        viewIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        viewIds.put(com.quanetia.magtapp.R.id.tvToolbarUsername, 5);
        viewIds.put(com.quanetia.magtapp.R.id.imageView15, 6);
        viewIds.put(com.quanetia.magtapp.R.id.textView18, 7);
        viewIds.put(com.quanetia.magtapp.R.id.textView19, 8);
        viewIds.put(com.quanetia.magtapp.R.id.textView20, 9);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;
    public CollapsingProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 covers slot 0 for the root plus slots 1 to 9 from viewIds; a smaller count would
        // leave no room for the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private CollapsingProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag has been consumed by mapping, so it is reset here before
        // setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }
}
