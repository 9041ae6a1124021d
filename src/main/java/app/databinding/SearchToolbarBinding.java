/*
 * Holds a search toolbar's views: the search EditText, a clear-text image and a back image found
 * by id, and the Toolbar root, all given to the ToolbarSearchBinding base. setVariable handles no
 * ids, and the dirty flag only records whether the first pass after invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SearchToolbarBinding extends ToolbarSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 3; slot 0, the toolbar, is the only tagged view, and the constructor
     * clears its tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.et_search, 1);
        viewIdMap.put(R.id.iv_clear_search_text, 2);
        viewIdMap.put(R.id.iv_back_from_search, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        this.toolbar.setTag(null);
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
            // 0x1 only marks the initial rebind as pending; executeBindings() binds nothing.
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
        // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings()
        // returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
