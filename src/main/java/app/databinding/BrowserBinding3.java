package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dashboard layout; it wraps one included toolbar layout and three view stubs
 * whose bindings are run from executeBindings.
 */
public class BrowserBinding3 extends ActivityMainDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 39 slots: the root at 0, the toolbar at 1, the included layout at 2, and the id-mapped
        // views at 3 to 38.
        includes = new ViewDataBinding.IncludedLayouts(39);
        // The include sits inside slot 1 and fills slot 2, which the constructor casts to
        // SearchDashboardBinding.
        includes.setIncludes(1, new String[]{"fragment_home_toolbar"}
                , new int[]{2}, new int[]{com.quanetia.magtapp.R.layout.fragment_home_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quanetia.magtapp.R.id.coordinateMain, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.conMain, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.rvHomeNewsFeed, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.flBrowserContainer, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.nonVideoLayoutFrame, 7);
        viewsWithIds.put(com.quanetia.magtapp.R.id.srlWebView, 8);
        viewsWithIds.put(com.quanetia.magtapp.R.id.webViewFrame, 9);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivBooksBottomIcon, 10);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivChatBotBottomIcon, 11);
        viewsWithIds.put(com.quanetia.magtapp.R.id.textUtilityContainerStub, 12);
        viewsWithIds.put(com.quanetia.magtapp.R.id.clTabList, 13);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tlSubTabSwitcher, 14);
        viewsWithIds.put(com.quanetia.magtapp.R.id.vpTabList, 15);
        viewsWithIds.put(com.quanetia.magtapp.R.id.clBottomTabOptions, 16);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvTabCountVpTabs, 17);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivAddNewTab, 18);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivCloseTabChanger, 19);
        viewsWithIds.put(com.quanetia.magtapp.R.id.browser_bottom_nav_view, 20);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivGoBack, 21);
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivGoFroward, 22);
        viewsWithIds.put(com.quanetia.magtapp.R.id.add_new_tab, 23);
        viewsWithIds.put(com.quanetia.magtapp.R.id.showTabChanger, 24);
        viewsWithIds.put(com.quanetia.magtapp.R.id.showTabChangerTxt, 25);
        viewsWithIds.put(com.quanetia.magtapp.R.id.openOptionMenu, 26);
        viewsWithIds.put(com.quanetia.magtapp.R.id.vsSearchResult, 27);
        viewsWithIds.put(com.quanetia.magtapp.R.id.rvIxnoRa, 28);
        viewsWithIds.put(com.quanetia.magtapp.R.id.clBottom, 29);
        viewsWithIds.put(com.quanetia.magtapp.R.id.vsBottomSheetMeaning, 30);
        viewsWithIds.put(com.quanetia.magtapp.R.id.relLoading, 31);
        viewsWithIds.put(com.quanetia.magtapp.R.id.imgLoading, 32);
        viewsWithIds.put(com.quanetia.magtapp.R.id.relAnim, 33);
        viewsWithIds.put(com.quanetia.magtapp.R.id.txtDomain, 34);
        viewsWithIds.put(com.quanetia.magtapp.R.id.txtDomainEx, 35);
        viewsWithIds.put(com.quanetia.magtapp.R.id.magtappMode, 36);
        viewsWithIds.put(com.quanetia.magtapp.R.id.meaningMode, 37);
        viewsWithIds.put(com.quanetia.magtapp.R.id.videoLayoutFrame, 38);
    }


    private long dirtyFlags = -1L;

    public BrowserBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewsWithIds));
    }
    private BrowserBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is the included tab content binding, handled in
        // onChangeState.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (com.quanetia.magtapp.ui.views.MovableImageView) bindings[36]
                , (com.quanetia.magtapp.ui.views.MovableImageView) bindings[37]
                , (FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[31]
                , (com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12]    )
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (SearchDashboardBinding) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (RelativeLayout) bindings[38]
                , (com.quanetia.magtapp.ui.views.tab.TabViewPager) bindings[15]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30]    )
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27]    )
                , (android.widget.FrameLayout) bindings[9]
        );

        this.dimContainer.setTag(null);
        // Each stub proxy needs its containing binding so that a layout inflated later can be
        // found and executed from here.
        this.mainStub.setContainingBinding(this);
        this.toolbar.setTag(null);
        // Registering the included binding ties its lifecycle and rebinds to this parent.
        setContainedBinding(toolbarContainer);
        this.extraStub.setContainingBinding(this);
        this.secondaryStub.setContainingBinding(this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can have pending work even when this binding's own flags are clear.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 marks a full invalidate; the included binding is invalidated too so both
            // rebind together.
            dirtyFlags = 0x10L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((SearchDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(SearchDashboardBinding State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 records a change to the included binding; returning true asks for a
                // rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Stub bindings exist only after their stub is inflated, so each is null-checked before
        // running it.
        ViewDataBinding.executeBindingsOn(toolbarContainer);
        if (this.mainStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.mainStub.getBinding());
        }
        if (this.extraStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.extraStub.getBinding());
        }
        if (this.secondaryStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.secondaryStub.getBinding());
        }
    }

}
