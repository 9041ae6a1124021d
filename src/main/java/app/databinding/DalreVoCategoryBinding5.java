/*
 * Binds a category's image URL to the icon view of a category card, loading it through the caching
 * image loader. setCategory raises bit 0x1 and invalidateAll sets 0x2, and mask 0x3 in
 * executeBindings makes either one reload the image. The root card is held in this class, while
 * the icon and the inner layout go to the superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class DalreVoCategoryBinding5 extends DalreVoCategoryBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // The inner layout has no expressions, so it is found by its id and put in slot 2.
        viewIds.put(com.quanetia.magtapp.R.id.conVideoData, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView categoryCard;

    private long dirtyFlags = -1L;

    public DalreVoCategoryBinding5(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private DalreVoCategoryBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.icon.setTag(null);
        // Slot 0 is the root card; it is kept here because the superclass receives only slots 1
        // and 2.
        this.categoryCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.categoryCard.setTag(null);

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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setCategory(@androidx.annotation.Nullable com.quanetia.magtapp.data.db.model.DalreVoCategory category) {
        this.mCategory = category;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 13 is announced to listeners before the rebind is scheduled; the stored
        // category is read later, in executeBindings, not here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String categoryImage = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.model.DalreVoCategory category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null category leaves the URL null, and the loader is still called, with
                    // that null URL.
                    if (category != null) {
                        // read category.image
                        categoryImage = category.getImage();
                    }

            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingBookCategoryImageWithPB(this.icon, categoryImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
