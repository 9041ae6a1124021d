/*
 * Binds the home screen: a CoordinatorLayout root with scroll content, labels, lists, a progress
 * bar, a bottom toolbar and an included header layout, all passed to the superclass. The included
 * layout has its own binding, held as bottomSheet. This class forwards pending checks,
 * invalidation and rebinds to it so the two stay in step. That child binding is also the one
 * observed field: a change it reports sets bit 0x1, while invalidateAll sets 0x2. executeBindings
 * clears both bits before running the child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

@SuppressWarnings("unchecked")
public class HomeFragmentBinding3 extends ContentScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The include table is sized like the bindings array (22). setIncludes records that the
        // view at slot 0, the root, contains the toolbar_main layout. That layout's binding goes
        // into slot 1, which the private constructor then casts to CollapsingHeaderBinding.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0
            , new String[] {"toolbar_main"}, new int[] {1}, new int[] {R.layout.toolbar_main});
        // Ids fill slots 2 to 21, after the root at 0 and the include at 1. The highest index, 21,
        // needs an array of 22.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.nsv_home_frag, 2);
        viewsWithIds.put(R.id.tv_mag_games, 3);
        viewsWithIds.put(R.id.tv_mag_doc_dashboard, 4);
        viewsWithIds.put(R.id.tv_mag_saved_dashboard, 5);
        viewsWithIds.put(R.id.tv_mag_note_dashboard, 6);
        viewsWithIds.put(R.id.tv_exclusive4u_label_dashboard, 7);
        viewsWithIds.put(R.id.showInterests, 8);
        viewsWithIds.put(R.id.rv_exclusive_category_dashbord, 9);
        viewsWithIds.put(R.id.pb_home_tab, 10);
        viewsWithIds.put(R.id.rv_new_list_dashbord, 11);
        viewsWithIds.put(R.id.lv_search_result_dashboard, 12);
        viewsWithIds.put(R.id.cv_btm_toolbar, 13);
        viewsWithIds.put(R.id.browser_bottom_nav_view, 14);
        viewsWithIds.put(R.id.iv_home_tab, 15);
        viewsWithIds.put(R.id.iv_love_home_tab, 16);
        viewsWithIds.put(R.id.add_new_tab, 17);
        viewsWithIds.put(R.id.showTabChanger, 18);
        viewsWithIds.put(R.id.showTabChangerTxt, 19);
        viewsWithIds.put(R.id.openOptionMenu, 20);
        viewsWithIds.put(R.id.magtappAssistant, 21);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public HomeFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private HomeFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Field 0 is the included header binding,
        // which is why onFieldChange only handles id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ListView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (CollapsingHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained in this one, so rebind requests from the
        // child are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.bottomSheet);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock. Pending work in the included header counts as
        // pending here too, even when this binding's own flag is zero.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next rebind refresh the included header along
        // with this level.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Called when the included binding reports a property change. fieldId 0 sets bit 0x1 and
     * returns true so a rebind follows. Any other id returns false and leaves the flags unchanged.
     */
    private boolean onViewModelChanged(CollapsingHeaderBinding ViewModel, int fieldId) {
        switch (fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, matching the count of 1 given to the
        // superclass. Other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CollapsingHeaderBinding) object, fieldId);
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so a bit set again during the child's pass
        // is kept for the next rebind. It executes whatever the header binding has pending.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
