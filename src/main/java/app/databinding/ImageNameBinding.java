/*
 * Holds the views of a card layout with an image and a name but binds no data, so executeBindings
 * only clears the dirty bits. The static id table puts iv_image at index 1 and tv_name at index 2
 * of the array that mapBindings fills, with the card root at index 0. The private constructor
 * hands indices 1 and 2 to the superclass in that order. Construction ends with invalidateAll, so
 * one empty rebind pass runs, and after it hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ImageNameBinding extends ImageTextBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_image, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_name, 2);
    }

    // views
    private final CardView cardView;
    private long mDirtyFlags = -1L;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because this layout has no variables
        // to receive.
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
                // A single bit is enough because flag 0 is the only flag defined.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ImageNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the view count: the root plus the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
