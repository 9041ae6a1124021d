/*
 * Binds a category row, made of a circular avatar image and a text label inside a
 * ConstraintLayout, from a Category object. setCategory stores the object and marks bit 0x1 dirty,
 * and invalidateAll marks bit 0x2; both request a rebind. executeBindings then reads the image and
 * name from the category and pushes them to the avatar and label. Flag updates happen under the
 * instance lock, so a setter on one thread and a binding pass on another do not lose bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Category;
import com.quanetia.magtapp.util.ui.BindingsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class CategoryItemBinding2 extends CategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public CategoryItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // With no id map, all three slots come from the layout's binding tags: 0 is the container,
        // 1 the avatar and 2 the label, matching the order of the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2]);
        avatar.setTag(null);
        container.setTag(null);
        label.setTag(null);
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
            // Sets only the full-rebind bit and replaces any pending 0x1. Because executeBindings
            // tests the mask 0x3, either bit refreshes the avatar and label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setCategory(@Nullable final Category category) {
        // The field is assigned before the flag is raised, so the next executeBindings pass reads
        // the new category. A null category is accepted and clears both views on that pass.
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0xd);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the flags in one locked step, so changes that arrive during this
            // pass mark a fresh pending rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = this.category;
        String categoryImage = null;
        String categoryName = null;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the first
        // pass binds whatever category is set, or nulls if none is.
        if ((dirtyFlags & 0x3L) != 0L) {
            categoryImage = ((category) != null ? category.getImage() : null);
            categoryName = ((category) != null ? category.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Both views are written together whenever either bit is set. When the category is
            // null, the image loader receives a null image and the label receives null text.
            BindingsKt.loadByCachingImageWithPB(this.avatar, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, categoryName);
        }
    }

}
