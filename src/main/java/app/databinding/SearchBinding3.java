/*
 * Binds a search screen with no variables of its own. It wraps two copies of the same included
 * header layout, topPanel and bottomPanel, and keeps them in step. A change on field 0 sets dirty
 * bit 1 and a change on field 1 sets bit 2. invalidateAll sets bit 4 and invalidates both panels.
 * hasPendingBindings reports work if this binding or either panel has any, and executeBindings
 * clears the bits and flushes both panels in order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SearchBinding3 extends ArticleListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes use the same layout and sit inside slot 1, the LinearLayout passed to
        // super. They receive slots 2 and 3, which the constructor casts to LabelRowBinding. Slots
        // 4 to 16 come from the ids below, giving 17 in all with the root at 0.
        includes.setIncludes(1, new String[]{"item_layout_header_search_book", "item_layout_header_search_book"},
                new int[]{2, 3},
                new int[]{R.layout.item_layout_header_search_book, R.layout.item_layout_header_search_book});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_common, 4);
        viewIds.put(R.id.goBack, 5);
        viewIds.put(R.id.etSearchBox, 6);
        viewIds.put(R.id.voiceSearchDalreVo, 7);
        viewIds.put(R.id.clearField, 8);
        viewIds.put(R.id.llViewContainer, 9);
        viewIds.put(R.id.rvDalreVoSearchHistory, 10);
        viewIds.put(R.id.rvDalreVoCategory, 11);
        viewIds.put(R.id.rvDalreVoBooks, 12);
        viewIds.put(R.id.progressView, 13);
        viewIds.put(R.id.noDataView, 14);
        viewIds.put(R.id.imgNoFound, 15);
        viewIds.put(R.id.txtNoFound, 16);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    public SearchBinding3(androidx.databinding.DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 17, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // The checks stop at the first source with work, so the bottom panel is asked only when
        // this binding and the top panel are both clean.
        if (topPanel.hasPendingBindings()) return true;
        return bottomPanel.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        topPanel.invalidateAll();
        bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        // Field 1 goes to onCategoryChanged and field 0 to onSearchHistoryChanged. Ids beyond 1
        // are refused, matching the fieldCount of 2 given to super.
        if (viewId != 0) {
            if (viewId == 1) return onCategoryChanged((LabelRowBinding) obj, fieldFlag);
            return false;
        }
        return onSearchHistoryChanged((LabelRowBinding) obj, fieldFlag);
    }

    private boolean onSearchHistoryChanged(LabelRowBinding binding, int fieldFlag) {
        // Property-level changes return false and leave the dirty bits untouched.
        if (fieldFlag != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onCategoryChanged(LabelRowBinding binding, int fieldFlag) {
        // Same rule as the handler above, but this field owns bit 2.
        if (fieldFlag != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Both panels are flushed even when only one changed, because the dirty bits are cleared
        // without being checked.
        executeBindingsOn(topPanel);
        executeBindingsOn(bottomPanel);
    }

    private SearchBinding3(androidx.databinding.DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 2,
                (android.widget.ImageView) bindings[8],
                (android.widget.EditText) bindings[6],
                (android.widget.ImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (LabelRowBinding) bindings[2],
                (LabelRowBinding) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.appcompat.widget.Toolbar) bindings[4],
                (android.widget.TextView) bindings[16],
                (android.widget.ImageView) bindings[7]);
        // Both panels are linked as children before invalidateAll, which in turn calls
        // invalidateAll on each of them.
        setContainedBinding(topPanel);
        setContainedBinding(bottomPanel);
        firstList.setTag(null);
        rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
