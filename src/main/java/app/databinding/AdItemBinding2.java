/*
 * Binds a layout whose root LinearLayout holds an ad card, an image, description text and an open
 * button, and hands those views to the CardButtonBinding parent by slot. The constructor maps the
 * view tree once into a five-slot array through mapBindings, with sViewsWithIds placing each
 * listed id at its slot, then marks the binding dirty. setVariable stores nothing and
 * onFieldChange handles no field, so nothing feeds the views from outside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class AdItemBinding2 extends CardButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids
     * fill slots 1 to 4 and mapBindings needs five slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.newsImage, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adDescription, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnOpen, 4);
    }

    private final LinearLayout root;
    /**
     * Starts as all ones, so the binding reports pending work before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public AdItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not index order: 3 (description), 4 (button),
        // 1 (card), 2 (image).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class ever sets, and executeBindings clears every bit
            // whatever was set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to write. It only resets dirty state, so hasPendingBindings reports clean
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
