/*
 * Binds a word bar item: an image, a title text and a second image inside a ConstraintLayout
 * container, passed up to IconLabelBinding. The layout binds no expressions, so the flag cycle
 * only marks the first binding pass as pending and then clears it. The views are left as the
 * layout declares them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class WordBarItemBinding extends IconLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivWordImage, 1);
        // Slots 1 to 3 come from ids. Slot 0 is the container root, resolved from its tag, which
        // gives the four slots requested by the constructor.
        WordBarItemBinding.sViewsWithIds.put(R.id.site_title, 2);
        WordBarItemBinding.sViewsWithIds.put(R.id.put_text_to_bar, 3);
    }

    private long mDirtyFlags = -1L;

    public WordBarItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WordBarItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the parent constructor's order: slot 1, slot 3, slot 2, then the
        // root in slot 0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the single pending bit. hasPendingBindings reports true from here until
            // executeBindings resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
