/*
 * Binds the course category screen, a layout with no binding variables. The public constructor
 * maps the view tree into eight slots, and the private one passes seven views to ToolbarBinding4
 * in that class's parameter order and keeps the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock; a rebind only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CourseCategoryBinding extends ToolbarBinding4  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 are filled by id, including the category list in slot 7; slot 0, the root, is
     * found by mapBindings from its layout tag.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        viewIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 2);
        viewIds.put(com.quanetia.magtapp.R.id.toolbar, 3);
        viewIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        viewIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 5);
        viewIds.put(com.quanetia.magtapp.R.id.searchBtn, 6);
        viewIds.put(com.quanetia.magtapp.R.id.rvCourseCategoryList, 7);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows this to 1.
     */
    private long mDirtyFlags = -1L;
    public CourseCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 covers the root in slot 0 plus the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private CourseCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarBinding4's parameter order, not slot order, so each cast must
        // match the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
