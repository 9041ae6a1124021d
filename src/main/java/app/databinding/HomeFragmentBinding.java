/*
 * Binds the home screen layout, which has no variables of its own and passes all binding work to
 * two included child bindings: the toolbar include (infoBinding) and the content include
 * (recyclerBinding). The constructor maps 57 view slots, hands the views to the superclass,
 * registers both children as contained bindings and then invalidates everything. invalidateAll and
 * hasPendingBindings cascade to the children. executeBindings only clears its own flags and runs
 * each child's bindings, the toolbar child before the content child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.BR;
import com.quanetia.magtapp.R;

public class HomeFragmentBinding extends BookReaderBinding  {

    /**
     * Sized for the same 57 slots that mapBindings fills; the two setIncludes calls below say
     * which slot each included layout's binding lands in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(57);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first argument is the slot of the view that holds the include, here the root
        // CoordinatorLayout in slot 0; fragment_home_content goes into slot 3, which the
        // constructor casts to DualRecyclerBinding. The next line puts fragment_home_toolbar, held
        // inside slot 1 (the Toolbar), into slot 2, which is cast to SearchDashboardBinding.
        sIncludes.setIncludes(0, new String[] {"fragment_home_content"}, new int[] {3}, new int[] {R.layout.fragment_home_content});
        sIncludes.setIncludes(1, new String[] {"fragment_home_toolbar"}, new int[] {2}, new int[] {R.layout.fragment_home_toolbar});
        // Slots 4 through 56 are found by view ID. Slots 0 and 1 are the root and the toolbar, and
        // 2 and 3 are the includes. A new ID therefore needs the next free slot, 57, and a
        // matching rise in both 57 counts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.ivSite1, 6);
        sViewsWithIds.put(R.id.tvSite1, 7);
        sViewsWithIds.put(R.id.ivIdioms, 8);
        sViewsWithIds.put(R.id.viewUpdateIdioms, 9);
        sViewsWithIds.put(R.id.tvIdioms, 10);
        sViewsWithIds.put(R.id.ivSite3, 11);
        sViewsWithIds.put(R.id.tvSite3, 12);
        sViewsWithIds.put(R.id.ivGames, 13);
        sViewsWithIds.put(R.id.tvGames, 14);
        sViewsWithIds.put(R.id.ivQuickHelp, 15);
        sViewsWithIds.put(R.id.tvQuickHelp, 16);
        sViewsWithIds.put(R.id.ivIxnoRa, 17);
        sViewsWithIds.put(R.id.tvIxnoRa, 18);
        sViewsWithIds.put(R.id.groupSite1, 19);
        sViewsWithIds.put(R.id.groupSite2, 20);
        sViewsWithIds.put(R.id.groupSite3, 21);
        sViewsWithIds.put(R.id.groupSite4, 22);
        sViewsWithIds.put(R.id.groupIdioms, 23);
        sViewsWithIds.put(R.id.groupIxnoRa, 24);
        sViewsWithIds.put(R.id.tvImageDictionary, 25);
        sViewsWithIds.put(R.id.tvAllDocs, 26);
        sViewsWithIds.put(R.id.tvWordHistory, 27);
        sViewsWithIds.put(R.id.llProfileSection, 28);
        sViewsWithIds.put(R.id.tvCreateAccount, 29);
        sViewsWithIds.put(R.id.tvCreateAccountC, 30);
        sViewsWithIds.put(R.id.ivUserImage, 31);
        sViewsWithIds.put(R.id.tvOnlineBooks, 32);
        sViewsWithIds.put(R.id.viewUpdateOnlineBook, 33);
        sViewsWithIds.put(R.id.tvCourseSection, 34);
        sViewsWithIds.put(R.id.viewUpdateCourseSection, 35);
        sViewsWithIds.put(R.id.tvMagicTranslateSection, 36);
        sViewsWithIds.put(R.id.viewUpdateMagicTranslateSection, 37);
        sViewsWithIds.put(R.id.tvNote, 38);
        sViewsWithIds.put(R.id.mcvNewFeeds, 39);
        sViewsWithIds.put(R.id.vp_home_screen, 40);
        sViewsWithIds.put(R.id.indicator_home_screen, 41);
        sViewsWithIds.put(R.id.llVisualMeanings, 42);
        sViewsWithIds.put(R.id.rvVisualMeanings, 43);
        sViewsWithIds.put(R.id.tv_exclusive4u_label_dashboard, 44);
        sViewsWithIds.put(R.id.rv_exclusive_category_dashbord, 45);
        sViewsWithIds.put(R.id.pbDocumentLoading, 46);
        sViewsWithIds.put(R.id.tvLoadingNews, 47);
        sViewsWithIds.put(R.id.lv_search_result_dashboard, 48);
        sViewsWithIds.put(R.id.rvIxnoRa, 49);
        sViewsWithIds.put(R.id.browser_bottom_nav_view, 50);
        sViewsWithIds.put(R.id.iv_home_tab, 51);
        sViewsWithIds.put(R.id.ivOpenSearch, 52);
        sViewsWithIds.put(R.id.add_new_tab, 53);
        sViewsWithIds.put(R.id.showTabChanger, 54);
        sViewsWithIds.put(R.id.showTabChangerTxt, 55);
        sViewsWithIds.put(R.id.openOptionMenu, 56);
    }
    // bit 0x1: content include changed, 0x2: toolbar include changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // This count must equal the IncludedLayouts size and exceed the highest slot used (56);
        // otherwise the constructor's index lookups run past the array end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids, which matches the two cases in onFieldChange.
        // The remaining arguments follow the superclass's parameter order, not slot order. Each
        // index must pair with the view type cast beside it, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[53]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (app.databinding.DualRecyclerBinding) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ListView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.ImageView) bindings[56]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (app.databinding.SearchDashboardBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[40]
            );
        // Registers the content child as contained in this binding. This call and the infoBinding
        // one below rely on the superclass having set both fields, and invalidateAll, run next,
        // calls into them.
        setContainedBinding(this.recyclerBinding);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's and the toolbar's tags are cleared once mapBindings has used them to locate
        // the views.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.infoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before this binding asks for a rebind, so the coming
        // executeBindings finds them dirty and rebinds them too.
        infoBinding.invalidateAll();
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work while either child still has some, even when its own
        // flags are zero.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: any id is accepted, nothing is stored and true comes
        // back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content child and 1 is the toolbar child, matching dirty bits 0x1
        // and 0x2; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((app.databinding.DualRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((app.databinding.SearchDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(app.databinding.DualRecyclerBinding ContentBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change to a single property of the
        // child returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.SearchDashboardBinding ToolbarBinding, int fieldId) {
        // Same rule as for the content child, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are cleared without being read because this layout binds no view directly; the
        // bits only serve hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar child's bindings first, then the content child's, as part of this pass.
        ViewDataBinding.executeBindingsOn(infoBinding);
        ViewDataBinding.executeBindingsOn(recyclerBinding);
    }

}
