/*
 * Concrete binding for a toolbar layout with no bound variables. It locates the root AppBarLayout
 * and seven child views once through mapBindings and hands them to the parent class as fields.
 * Every binding method does almost nothing: setVariable stores nothing, onFieldChange reports no
 * change, and executeBindings only clears the dirty flag. As a result, hasPendingBindings returns
 * false once the first scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SearchToolbarBinding2 extends ToolbarLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * All seven child views are found by id at slots 1 to 7. Slot 0 is the root AppBarLayout, the
     * only view whose lookup tag is cleared.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.main_toolbar, 1);
        viewsWithIds.put(R.id.user_profile_picture, 2);
        viewsWithIds.put(R.id.et_search_dashboard, 3);
        viewsWithIds.put(R.id.ci_info, 4);
        viewsWithIds.put(R.id.viewNewUpdate, 5);
        viewsWithIds.put(R.id.iv_voice_search_dashboard, 6);
        viewsWithIds.put(R.id.iv_clear_search_dashboard, 7);
    }
    /**
     * Only bit 0x1 is ever used; invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SearchToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // slot 4 is the first argument.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including unknown ones, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // With nothing to bind, a pass only clears the flags, and that is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
