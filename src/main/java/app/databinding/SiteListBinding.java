package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the site list screen, a layout with no binding variables. The public constructor maps the
 * view tree into seven slots, and the private one passes six views to ReviewListBinding in that
 * class's parameter order and keeps the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and a rebind only clears it.
 */
public class SiteListBinding extends ReviewListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 are filled by id, covering the toolbar, both lists and the empty-state view;
     * slot 0, the root, comes from its layout tag.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.toolbar, 1);
        viewIds.put(com.quanetia.magtapp.R.id.goBack, 2);
        viewIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 3);
        viewIds.put(com.quanetia.magtapp.R.id.rvSiteSection, 4);
        viewIds.put(com.quanetia.magtapp.R.id.rvSite, 5);
        viewIds.put(com.quanetia.magtapp.R.id.noDataView, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 1.
     */
    private long mDirtyFlags = -1L;
    public SiteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is slot 0 for the root plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SiteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has consumed the root's layout tag, so it is reset before setRootTag links the
        // root to this binding.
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
