package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no bound variables; it only captures views by id, so executing
 * bindings does nothing but clear the flags.
 */
public class EarlyAccessBinding extends ScreenBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array passed
     * to mapBindings needs 15 entries.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.saveBook, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.glVerticalStart, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvCurrently, 7);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tcInComingMonth, 8);
        viewsWithIds.put(com.quanetia.magtapp.R.id.imageView12, 9);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivUpload, 10);
        viewsWithIds.put(com.quanetia.magtapp.R.id.button4, 11);
        viewsWithIds.put(com.quanetia.magtapp.R.id.btSignUpForEarlyAccess, 12);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvCopyrightPolicy, 13);
        viewsWithIds.put(com.quanetia.magtapp.R.id.glVerticalEnd, 14);
    }


    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public EarlyAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private EarlyAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
        );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag on the root stops it from being mistaken for a view that still needs a
        // binding tag.
        this.rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets, so any nonzero value means a rebind is
            // still pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
