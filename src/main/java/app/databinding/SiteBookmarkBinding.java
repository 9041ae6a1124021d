/*
 * Binding for a bookmarked-site row: a ConstraintLayout root with a favicon, a title and a
 * put_text_to_bar icon, all handed to IconTitleBinding2. It keeps no private root field; the root
 * goes to the superclass as contentLayout. Nothing is data-bound, so its flag only tracks the
 * initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SiteBookmarkBinding extends IconTitleBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.site_favicon, 1);
        sViewsWithIds.put(R.id.site_title, 2);
        sViewsWithIds.put(R.id.put_text_to_bar, 3);
    }
    private long mDirtyFlags = -1L;

    public SiteBookmarkBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SiteBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 3, slot 1, slot 2, then the root from
        // slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // contentLayout is the root, so this clears the root's binding tag after mapping.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough here; executeBindings only resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
