/*
 * Binds a browser-style top bar. It has home, options, ad-block, voice/clear and stop/reload
 * icons, a search field and an animated progress bar. Below it sits a find-in-page strip with its
 * own text field, a match count, a divider and previous, next and close buttons. All 17 views go
 * to SearchDashboardBinding, and the root ConstraintLayout doubles as the parent's container
 * field. No data is bound, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FindInPageBinding extends SearchDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen ids fill slots 1 to 16; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.dummyLl, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivHomeTab, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_search_dashboard, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivOptionMenu, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSearchEngineAdBlocker, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivVoiceClearAll, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivStopReloadPage, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progress_view, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llFindInPage, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guide60percentFindInPage, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etFindInPage, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_number_of_matches, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.view3, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_find_in_web_prev, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_find_in_web_next, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_find_in_web_close, 16);
    }

    private long mDirtyFlags = -1L;

    public FindInPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 17 slots hold the root plus the sixteen id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private FindInPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 11
        // (the find field) precedes slot 3 (the search field), and slot 16 (close) precedes 15 and
        // 14. A slot handed to the wrong position would fail its cast.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (com.quanetia.magtapp.ui.new_dashboard.main.SearchEditTextCustom) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.anthonycr.progress.AnimatedProgressBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // container is the root from slot 0; it is the only view whose tag is cleared here.
        this.container.setTag(null);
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
            // A non-zero value means a requested rebind has not yet run.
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
                // 0x1 is the single full-rebind bit.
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
            // With no expressions to apply, a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
