/*
 * Binds a category card to a category item held in an inherited field, showing the item's image
 * through BindingsKt.loadByCachingImage and its name as text. Construction maps four view slots,
 * then invalidateAll sets bit 0x2 and requests a rebind. executeBindings clears the flags under
 * the lock and, when the 0x3 mask matches, reads the item and updates both views together.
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
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.RemoteConfigCategoryItem;
import com.quanetia.magtapp.util.ui.BindingsKt;
import com.quanetia.magtapp.R;

public class CategoryItemBindingImpl extends BookItemBinding14 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id. Slots 1 and 2 are the icon and the name bound below, and
        // slot 0 is the card root.
        sViewsWithIds.put(R.id.conVideoData, 3);
    }

    private final MaterialCardView cardView;
    private long mDirtyFlags = -1L;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3: the root, the icon, the name and the data container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],
                (ConstraintLayout) bindings[3],
                (MaterialTextView) bindings[2]);
        this.icon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.name.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation
            // reloads both the image and the name.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RemoteConfigCategoryItem item1 = item;
        String iconItem = null;
        String nameItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null, so the image loader receives a null image
                // value and the name text is set to null.
                if (item1 != null) {
                    // read item.image
                    iconItem = item1.getImage();
                    // read item.name
                    nameItem = item1.getName();
                }
        }
        // Both views update under the same mask, so any rebind refreshes the image and the name
        // together, never one alone.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingsKt.loadByCachingImage(this.icon, iconItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameItem);
        }
    }
}
