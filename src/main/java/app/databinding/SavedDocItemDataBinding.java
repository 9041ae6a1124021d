/*
 * Shows one saved entry as an image and a title inside a card. A caller sets the entry through
 * setItem or through setVariable with id 5. setItem stores it, marks the dirty bit, announces the
 * property change and schedules a rebind. executeBindings then reads the entry's name and image
 * and writes them to the title and image views, or null for both when the entry is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem;
import com.quanetia.magtapp.util.ui.BindingsKt;


/**
 * Binds a DalreVoSavedItem; bit 0x1 is item, 0x2 invalidate-all.
 */
public class SavedDocItemDataBinding extends SavedDocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // Only the card is found by id, in slot 3; the image and title in slots 1 and 2 are bound
        // views located by their tags.
        mViewsWithIds.put(R.id.mcvBookImage, 3);
    }

    public SavedDocItemDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, mIncludes, mViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for id 5 fails at the cast.
        if (5 == variableId) {
            setItem((DalreVoSavedItem) variable);
        } else {
            variableSet = false;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    public void setItem(@Nullable DalreVoSavedItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 matches the id accepted by setVariable, so listeners on this binding hear
        // of the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the lock, so a setItem during the pass leaves
            // its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.entity.DalreVoSavedItem item = this.item;
        java.lang.String itemItemName = null;
        java.lang.String itemItemImage = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so the views are rewritten
        // after either.
        long dirtyFlagsOrItem = dirtyFlags & 0x3L;
        if (dirtyFlagsOrItem != 0) {

                if(item != null) {
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.itemImage
                    itemItemImage = item.getItemImage();
                }
        }
        if (dirtyFlagsOrItem != 0) {

            BindingsKt.loadByCachingImageWithPB(this.image, itemItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private SavedDocItemDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
