/*
 * Holds the views of a toolbar layout that has no binding variables. The root layout is kept
 * privately and four id-only views go to the parent constructor. executeBindings writes no view
 * and only clears the dirty bits, so a rebind here just resets the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BrowserToolbarBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four child views are reached by id in slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.site_favicon, 1);
        sViewsWithIds.put(R.id.site_title, 2);
        sViewsWithIds.put(R.id.put_text_to_bar, 3);
        sViewsWithIds.put(R.id.clearField, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout toolbarRoot;

    public BrowserToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrowserToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept only in this class, because the parent constructor receives just the
        // four child views.
        this.toolbarRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings reports true until the next
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag so that hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
