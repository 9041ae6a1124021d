/*
 * Binds a Category and a click listener onto a card that holds an icon image and a name text. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes the flags under the lock and writes only the views whose bits are set. Bit 0x1
 * stands for the category, 0x2 for the listener and 0x4 for a full refresh, so the masks 0x5 and
 * 0x6 each cover one variable plus the full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Category;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class CategoryItemBinding4 extends CategoryItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // conVideoData is the only view looked up by id, at slot 3. The other slots come from
        // tagged views, and the constructor clears those tags once they are captured.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.conVideoData, 3);
    }
    private final MaterialCardView mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card root, 1 the icon, 2 the name text and 3 the layout found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 13 or 115 returns false, so the caller can tell that the variable is
        // not part of this layout.
        if (13 == variableId) {
            setCategory((Category) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x4 matches both 0x5 and 0x6, the next pass
            // rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to clear the flags, so
            // a change that arrives during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String categoryCategoryImage = null;
        java.lang.String categoryCategoryName = null;

        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs afterwards sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Category category = this.mCategory;
        android.view.View.OnClickListener ClickListener = this.mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null category leaves both strings null, so the image loader and the text view
                // receive null rather than keeping old values.
                if (category != null) {
                    // read category.categoryImage
                    categoryCategoryImage = category.getCategoryImage();
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        // Example: if only setClickListener was called, the flags are 0x2. That matches 0x6 but
        // not 0x5, so the listener is set and the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingsKt.loadByCachingImage(this.iconView, categoryCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryCategoryName);
        }
    }
}
