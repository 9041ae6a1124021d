/*
 * Links a site row's image, title, action icon and root layout to its parent holder, with no data
 * bound. The constructor maps four slots, with the root at 0 and the id-listed views at 1 to 3. It
 * passes all four to the parent, so the root is reached through the parent's rootLayout field. The
 * single flag set by invalidateAll is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class WordSiteItemBinding extends ImageTextRowBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWordImage, 1);
        sViewsWithIds.put(R.id.site_title, 2);
        sViewsWithIds.put(R.id.put_text_to_bar, 3);
    }

    public WordSiteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WordSiteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (put_text_to_bar) is cast to ImageView and passed before slot 2, following the
        // parent's parameter order; the root at slot 0 is passed last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; executeBindings() only resets it because there is nothing to bind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
