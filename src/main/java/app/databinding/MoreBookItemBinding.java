/*
 * Binds a list row layout: it maps the logo image, the book image, and the title view by id and
 * passes them, with the root container, to the parent binding. Nothing is bound from data. The
 * single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoreBookItemBinding extends LabelRowBinding {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the mapped views, and slot 0 is the root, which serves as the
        // container.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgLogo, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivMoreBook, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 3);
    }

  public MoreBookItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the container argument, which is why its tag is cleared
        // through this.container below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so every id returns true and nothing is stored.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view here depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
