/*
 * Binds a recent-translations screen under a ConstraintLayout root. An app bar holds a toolbar
 * with a back button, a title and a search button. Below it are a RecyclerView for the entries and
 * an empty-state layout. All seven views go to AppBarListBinding. No data is bound, so the dirty
 * flag only records requested rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecentTranslationsBinding extends AppBarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7: the app bar, the toolbar and its three children, then the
        // list and the empty-state layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvRecentTranslations, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 7);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public RecentTranslationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 slots hold the root plus the seven id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private RecentTranslationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are in the parent's order: app bar (1), back button (3), empty state (7),
        // list (6), search button (5), toolbar (2), title (4).
        super(bindingComponent, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in this class and its tag cleared.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means invalidateAll has set a bit that no pass has cleared yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
