/*
 * Holds a LinearLayout root and a ProgressBar found by id for the ProgressLinearBinding base, with
 * no variables to bind. The constructor maps a 2-slot array, clears the root's tag and calls
 * invalidateAll, whose 0x1 flag stays pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ShortVideoProgressBinding extends ProgressLinearBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The progress bar comes by id into slot 1; slot 0 is the tagged root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.progressBarShortVideo, 1);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it.
     */
    private long dirtyFlags = -1L;

    public ShortVideoProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private ShortVideoProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only resets the flag so hasPendingBindings() turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
