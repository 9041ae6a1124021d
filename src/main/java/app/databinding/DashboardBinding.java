/*
 * Binds the dashboard screen. A coordinator root wraps a content ConstraintLayout that includes a
 * toolbar layout with its own child binding. The screen also holds a search field, a voice-search
 * icon, a result list, two RecyclerViews, several labels and a bottom navigation view. The child
 * binding is the only data it tracks. A change reported by the child marks this binding dirty
 * through onFieldChange, and each pass of executeBindings runs the child's pending bindings.
 * invalidateAll and hasPendingBindings also reach down to the child, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class DashboardBinding extends BottomNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 15 slots: the root in 0, the content root in 1, the included binding in 2, and
        // twelve id'd views in 3 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 hosts one included layout, and that layout's binding is stored in
        // slot 2.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_main"}
            , new int[] {2}
            , new int[] {com.quanetia.magtapp.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_search_dashboard, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_voice_search_dashboard, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.lv_search_result_dashboard, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_doc_dashboard, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_quest_dashboard, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_note_dashboard, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mag_saved_dashboard, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_exclusive4u_label_dashboard, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.showInterests, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_exclusive_category_dashbord, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_new_list_dashbord, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.browser_bottom_nav_view, 14);
    }

    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mRoot;
    private final ConstraintLayout mContentRoot;

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count of 15 must match the slots filled above; the private constructor reads indices
        // up to 14.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares a single observed local field, the included binding, numbered 0;
        // onFieldChange matches that number in its case 0.
        super(bindingComponent, view, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (CollapsingHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The two roots stay in this class rather than going to the parent; their tags are cleared
        // after mapping.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContentRoot = (ConstraintLayout) bindings[1];
        this.mContentRoot.setTag(null);
        // Links the included binding to this one as its container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(view);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone keeps this binding pending, even when its own flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The include is invalidated right after it so both
                // refresh on the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through and reports no
                // change.
                return markSearchChanged((CollapsingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean markSearchChanged(CollapsingHeaderBinding Search, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id from the child is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's own pending bindings run after this binding's flags are cleared. A pass
        // therefore always flushes the child, although this binding sets no views itself.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
