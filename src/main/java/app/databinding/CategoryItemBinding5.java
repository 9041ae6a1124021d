/*
 * Fills a category row: the category's image goes into a circular icon, its name goes into a text
 * label, and a click listener goes on the row's LinearLayout root. executeBindings reads the
 * category and clickListener fields and uses dirty bits to touch only what changed. Mask 0x5 gates
 * the image and text, and mask 0x6 gates the listener. invalidateAll sets 0x4, which falls inside
 * both masks, so a full invalidation refreshes all three.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.DalreVoCategory;


public class CategoryItemBinding5 extends DocCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id here; mapBindings finds the icon and label through their binding
        // tags instead.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRoot;

    public CategoryItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the circular icon and slot 2 the label; the root in slot 0 is kept in this
        // class instead.
        super(bindingComponent, view, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The icon, root and label each carry a binding expression, so each has its tag cleared
        // once mapped.
        this.iconView.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so this one bit makes the next pass redo the
                // image, the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        DalreVoCategory category = null;
        String categoryImage = null;
        View.OnClickListener clickListener = null;
        String categoryName = null;
            synchronized(this) {
                // The flags are copied and zeroed under the lock. A change made while the pass
                // runs then sets fresh bits for the next pass instead of being wiped.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Each field is read once into a local, so the whole pass works from one snapshot.
            category = this.category;
            clickListener = this.clickListener;


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null category both strings stay null, and the icon and label are
                    // given null rather than the pass failing.
                    if (category != null) {
                        // read category.image
                        categoryImage = category.getImage();
                        // read category.name
                        categoryName = category.getName();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: flags 0x1 give 0x1 & 0x5 = 0x1, so image and text refresh. The same flags
            // give 0x1 & 0x6 = 0, so the listener is left alone.
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImage(this.iconView, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, categoryName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: flags 0x2 give 0x2 & 0x5 = 0, so the image is not reloaded, but 0x2 & 0x6 =
            // 0x2 reapplies the listener.
            this.mRoot.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
