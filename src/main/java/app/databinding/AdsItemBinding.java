/*
 * Binds the ads row layout through its parent binding type, with no data variables. The public
 * constructor maps the inflated view tree into a six-slot array, and the private one hands those
 * views to the superclass by slot. The dirty-flag methods only track whether a pass has run since
 * the last invalidation. invalidateAll sets one bit and schedules a rebind. executeBindings clears
 * the bits without writing to any view, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AdsItemBinding extends ButtonRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings builds; slot 0 is the root, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    // pending change bits; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adsIcon, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adsTitle, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adsDescription, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adsImage, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnApply, 5);
    }

    public AdsItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // Six slots: the root at 0 plus the five ids listed above. The count must stay one above
        // the highest slot, or the last view has no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdsItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 comes first, the
        // root (slot 0) fourth and the button (slot 5) last. The 0 means no observable local
        // fields are tracked.
        super(
                bindingComponent, root, 0,
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[2],
                (android.widget.Button) bindings[5]
        );

        // Clears the root's layout tag once mapping is done, then setRootTag links the root view
        // back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
