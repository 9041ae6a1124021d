/*
 * Concrete binding for a card of text actions (add to note, speak, translate, search, show
 * meaning) that has no variables. mapBindings fills a seven-slot array with the root CardView in
 * slot 0. The views are cast and handed to CardItemBinding, and this class only tracks a
 * pending-rebind flag under its own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MeaningSheetBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The ids take slots 1 to 6 in this order; the root takes slot 0, which is why 7 is passed to
     * mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.quanetia.magtapp.R.id.addToNote, 1);
        viewIds.put(com.quanetia.magtapp.R.id.speakTheText, 2);
        viewIds.put(com.quanetia.magtapp.R.id.translateTheText, 3);
        viewIds.put(com.quanetia.magtapp.R.id.searchText, 4);
        viewIds.put(com.quanetia.magtapp.R.id.searchTheText, 5);
        viewIds.put(com.quanetia.magtapp.R.id.showMeaning, 6);
    }

    /**
     * Starts at -1 so that hasPendingBindings is true before invalidateAll runs; invalidateAll
     * sets it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    public MeaningSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    /**
     * The views are reordered to match the parent's parameters: for example, addToNote from slot 1
     * is passed first, searchText from slot 4 second, searchTheText from slot 5 third as an
     * ImageView, and the CardView from slot 0 sixth.
     */
    private MeaningSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count. No observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the inflation tag on cardRoot before setRootTag makes the binding reachable from
        // the root view.
        this.cardRoot.setTag(null);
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
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
