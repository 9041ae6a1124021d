/*
 * Binds a category card: an icon, a label and a container view, with the card itself as root.
 * setCategory, or setVariable with id 13, stores the category, sets dirty bit 0x1, notifies
 * observers and requests a rebind; invalidateAll sets 0x2 instead. executeBindings takes and
 * clears the bits under the lock. It then loads the category image into the icon through the
 * caching image loader and writes the name into the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class DalleTecCategoryBinding4 extends DalleTecCategoryBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only conVideoData is found by id, into slot 3; slots 0 to 2 hold the tagged root card, icon
     * and label.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.conVideoData, 3);
    }

    // views
    private final MaterialCardView cardView;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public DalleTecCategoryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private DalleTecCategoryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Each of the three tagged views has its tag cleared after mapping.
        this.iconView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the same id setCategory passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the value was not taken.
        if (13 == variableId) {
            setCategory((DalleTecCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means full rebind, 0x1 means category changed; executeBindings() tests both with the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCategory(DalleTecCategory category) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // category.
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a later setCategory from
            // being wiped out by this pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory category = this.category;
        java.lang.String categoryCategoryImage = null;
        java.lang.String categoryCategoryName = null;
        // Example: after setCategory the flags are 0x1, and after invalidateAll they are 0x2;
        // either passes the 0x3 mask. With a null category the getters are skipped and both
        // strings stay null.
        if ((dirtyFlagsLocal & 0x3L) != 0 && category != null) {
            // read category.categoryImage
            categoryCategoryImage = category.getCategoryImage();
            // read category.categoryName
            categoryCategoryName = category.getCategoryName();
        }

        // Runs even when the category is null, so the image loader and the label then receive null
        // values.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            BindingsKt.loadByCachingImage(this.iconView, categoryCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, categoryCategoryName);
        }
    }

}
