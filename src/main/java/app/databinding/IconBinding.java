/*
 * Binds a LinearLayout root that holds one AppCompatImageView, and passes both views to the
 * LinearImageBinding superclass. mapBindings fills a two-slot array, with slot 0 as the root and
 * slot 1 as the image found by id. The constructor clears the root's tag, registers itself on the
 * root and invalidates everything. The layout has no variables, so each binding pass only resets
 * the flags to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class IconBinding extends app.databinding.LinearImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivIcon, 1);
    }

    public IconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Slot 0 is both the layout root and the superclass's container. Its tag is therefore
        // cleared through container, since this class keeps no root field of its own.
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
