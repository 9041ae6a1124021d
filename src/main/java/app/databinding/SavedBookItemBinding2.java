/*
 * Binds a saved DalreVoSavedItem to a row showing its image and name. setItem stores the item,
 * sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and executeBindings rewrites both
 * views when either bit is present.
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
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class SavedBookItemBinding2 extends SavedDocItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mcvBookImage is found by id at slot 3 and is not written during binding. The tags of
        // slots 0 to 2 are cleared in the constructor.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvBookImage, 3);
    }

    private long mDirtyFlags = -1L;

    public SavedBookItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3. Slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SavedBookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (MaterialCardView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 routes to setItem. Any other id returns false.
        if (5 == variableId) {
            setItem((DalreVoSavedItem) variable);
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
            // 0x2 alone matches the 0x3 mask, so the constructor's call fills both views once.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DalreVoSavedItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent pass cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemItemName = null;
        java.lang.String itemItemImage = null;

        synchronized (this) {
            // Takes and clears the flags in one locked step. A later setItem sets its bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.entity.DalreVoSavedItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item sends null to both the image loader and the title text.
                if (item != null) {
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.itemImage
                    itemItemImage = item.getItemImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover goes through the loader variant named WithPB, the same one used for course
            // thumbnails.
            BindingsKt.loadByCachingImageWithPB(this.coverImage, itemItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemItemName);
        }
    }
}
