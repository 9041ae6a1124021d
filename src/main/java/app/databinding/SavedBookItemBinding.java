/*
 * Binds a saved item, a DalreVoSavedItem set through setSavedItem or through setVariable with id
 * 5, to a card showing its name and three price-derived texts. setSavedItem ORs in bit 0 of
 * mDirtyFlags and invalidateAll sets bit 1, both under the lock, and each requests a rebind.
 * executeBindings swaps the flags to 0, then reads the item and writes the views. The book image
 * view is only located here, not loaded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class SavedBookItemBinding extends ItemDocSavedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 7 come from these ids. Slots 1 to 4 are the bound text views and slot 0 the
        // card root, eight slots in all.
        sViewsWithIds.put(R.id.clRoot, 5);
        sViewsWithIds.put(R.id.mcvBookImage, 6);
        sViewsWithIds.put(R.id.ivBookImage, 7);
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setSavedItem((DalreVoSavedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SavedBookItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setSavedItem(DalreVoSavedItem item) {
        this.savedItem = item;
        synchronized (this) {
            // Keeps any pending invalidate bit, so flags of 2 become 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a later setter raise a fresh bit for the next pass.
            mDirtyFlags = 0L;
        }
        long dirtyFlags2 = dirtyFlags;

        DalreVoSavedItem item = this.savedItem;

        String itemItemName = null;
        int itemDiscountedPrice = 0;
        // The plain ints default to 0, so a null item sends a null name and both prices as 0 to
        // the helpers.
        int itemPrice = 0;
        if ((dirtyFlags2 & 3) != 0) {
            if (item != null) {
                // read savedItem.itemName
                itemItemName = item.getItemName();
                // read savedItem.itemPrice
                itemPrice = item.getItemPrice();
                // read savedItem.itemDiscountedPrice
                itemDiscountedPrice = item.getItemDiscountedPrice();
            }
        }
        // For example, price 200 and discounted price 150 go to both setDiscountPrice calls, which
        // differ only in the final flag, and also to setISFreeBook on tagText.
        if ((dirtyFlags2 & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemItemName);
            BindingsKt.setDiscountPrice(this.authorText, itemDiscountedPrice, itemPrice, false);
            BindingsKt.setDiscountPrice(this.dateText, itemDiscountedPrice, itemPrice, true);
            BindingsKt.setISFreeBook(this.tagText, itemDiscountedPrice, itemPrice);
        }
    }

    private SavedBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order: the card root, the inner layout, the image, the image card, the
        // title, then text slots 4, 3 and 2.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[7]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // Clears the tags on the card root and the four data-bound text views.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.tagText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
