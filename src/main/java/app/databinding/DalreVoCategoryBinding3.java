/*
 * Binds a category card with an icon, a label and a container view on top of
 * DocCategoryCardBinding, reading the inherited category field. Construction maps a 4-slot view
 * array, clears binding tags and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * executeBindings then loads the category image through the caching loader and sets the category
 * name on the label. setVariable stores nothing, so each pass reads whatever the inherited field
 * holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class DalreVoCategoryBinding3 extends DocCategoryCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * conVideoData goes to slot 3 by id; the root card, icon and label in slots 0 to 2 come from
     * binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.conVideoData, 3);
    }

    // views
    private final MaterialCardView cardView;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it.
     */
    private long dirtyFlags = -1L;

    public DalreVoCategoryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private DalreVoCategoryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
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
        // Returns true for any id without storing the value or setting a dirty bit.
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
            // Bit 0x2 means "rebind everything"; bit 0x1 is the category variable, so the mask 0x3
            // in executeBindings() runs on both a full rebind and a category change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and clearing under one lock lets bits set during this pass survive for the
            // next one.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.model.DalreVoCategory dalreVoCategory = category;
        java.lang.String categoryImage = null;
        java.lang.String categoryName = null;
        // The getters run only when the mask matches and a category is present. A null category
        // leaves both strings null, and the views below still receive those nulls.
        if ((dirtyFlagsLocal & 0x3L) != 0 && dalreVoCategory != null) {
            // read category.image
            categoryImage = dalreVoCategory.getImage();
            // read category.name
            categoryName = dalreVoCategory.getName();
        }

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            BindingsKt.loadByCachingImage(this.iconView, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, categoryName);
        }
    }

}
