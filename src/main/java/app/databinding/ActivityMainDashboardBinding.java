/*
 * Abstract data-binding base for the main dashboard screen. Every bound view is a public final
 * field, and the single constructor receives the views in the same order the fields are declared,
 * copying each one across once. Adding, removing or moving a view therefore means changing the
 * field, the parameter, the assignment and the subclass's call together. Three fields are view
 * stub proxies and one is a nested binding; the rest are plain views. Several of those share a
 * type, so argument order is the main thing that keeps them apart.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_main_dashboard (MainDashboardActivity); BrowserBinding3 is its concrete
 * class. Parameters follow BrowserBinding3's positional order: the root frame (dimContainer), the
 * toolbar with the included fragment_home_toolbar (toolbarContainer), the news feed (newsVideoList,
 * id rvHomeNewsFeed), the tab pager (tabPager, id vpTabList), the suggestion list (itemList, id
 * rvIxnoRa), the magtapp-mode button (leftImage, id magtappMode), the constraint root (drawerContainer,
 * id conMain) and the three view stubs (text utility, meaning sheet, search result).
 */
public abstract class ActivityMainDashboardBinding extends ViewDataBinding {
    /**
     * addNewTab and ivAddNewTab are two separate ImageView fields, each bound to its own view.
     */
    public final android.widget.ImageView addNewTab;
    public final android.widget.LinearLayout browserBottomNavView;
    public final androidx.appcompat.widget.LinearLayoutCompat clBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomTabOptions;
    public final androidx.constraintlayout.widget.ConstraintLayout clTabList;
    public final androidx.constraintlayout.widget.ConstraintLayout drawerContainer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinateMain;
    public final android.widget.FrameLayout flBrowserContainer;
    /**
     * dimContainer, flBrowserContainer, nonVideoLayoutFrame and webViewFrame are all FrameLayouts,
     * so the compiler cannot catch a mix-up among them.
     */
    public final android.widget.FrameLayout dimContainer;
    public final android.widget.ImageView imgLoading;
    public final android.widget.ImageView ivAddNewTab;
    public final androidx.appcompat.widget.AppCompatImageView ivBooksBottomIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivChatBotBottomIcon;
    public final android.widget.ImageView ivCloseTabChanger;
    public final android.widget.ImageView ivGoBack;
    /**
     * ivGoBack and ivGoFroward are adjacent ImageView parameters, so the compiler does not check
     * their order.
     */
    public final android.widget.ImageView ivGoFroward;
    /**
     * leftImage and meaningMode share the MovableImageView type, so swapping their arguments would
     * still compile; only parameter order tells them apart.
     */
    public final com.quanetia.magtapp.ui.views.MovableImageView leftImage;
    public final com.quanetia.magtapp.ui.views.MovableImageView meaningMode;
    public final android.widget.FrameLayout nonVideoLayoutFrame;
    public final android.widget.ImageView openOptionMenu;
    public final android.widget.RelativeLayout relAnim;
    /**
     * relAnim, relLoading and videoLayoutFrame are RelativeLayouts, so their order also rests on
     * the subclass alone.
     */
    public final android.widget.RelativeLayout relLoading;
    /**
     * newsVideoList and itemList are both RecyclerViews, and an argument swap between them
     * compiles, so the subclass must pass them in this order.
     */
    public final androidx.recyclerview.widget.RecyclerView newsVideoList;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.FrameLayout showTabChanger;
    public final android.widget.TextView showTabChangerTxt;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlWebView;
    /**
     * mainStub, extraStub and secondaryStub are ViewStubProxy wrappers. Their views exist only
     * after inflation, so code must inflate the stub or check the proxy before using its root.
     */
    public final androidx.databinding.ViewStubProxy mainStub;
    public final com.google.android.material.tabs.TabLayout tlSubTabSwitcher;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * toolbarContainer is the nested binding of an included layout rather than a view; its fields
     * reach the toolbar's inner views.
     */
    public final SearchDashboardBinding toolbarContainer;
    public final android.widget.TextView tvTabCountVpTabs;
    /**
     * txtDomain is an AppCompatTextView and txtDomainEx a plain TextView, so a swap between them
     * would not compile.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtDomain;
    public final android.widget.TextView txtDomainEx;
    public final android.widget.RelativeLayout videoLayoutFrame;
    public final com.quanetia.magtapp.ui.views.tab.TabViewPager tabPager;
    public final androidx.databinding.ViewStubProxy extraStub;
    public final androidx.databinding.ViewStubProxy secondaryStub;
    /**
     * webViewFrame is both the last parameter and the last field; views added after it leave the
     * earlier arguments where they are.
     */
    public final android.widget.FrameLayout webViewFrame;

    /**
     * The first three parameters go to ViewDataBinding. Each later one matches the field of the
     * same name, and thirty-nine views follow.
     */
    protected ActivityMainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView addNewTab,
            android.widget.LinearLayout browserBottomNavView,
            androidx.appcompat.widget.LinearLayoutCompat clBottom,
            androidx.constraintlayout.widget.ConstraintLayout clBottomTabOptions,
            androidx.constraintlayout.widget.ConstraintLayout clTabList,
            androidx.constraintlayout.widget.ConstraintLayout drawerContainer,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinateMain,
            android.widget.FrameLayout flBrowserContainer,
            android.widget.FrameLayout dimContainer,
            android.widget.ImageView imgLoading,
            android.widget.ImageView ivAddNewTab,
            androidx.appcompat.widget.AppCompatImageView ivBooksBottomIcon,
            androidx.appcompat.widget.AppCompatImageView ivChatBotBottomIcon,
            android.widget.ImageView ivCloseTabChanger,
            android.widget.ImageView ivGoBack,
            android.widget.ImageView ivGoFroward,
            com.quanetia.magtapp.ui.views.MovableImageView leftImage,
            com.quanetia.magtapp.ui.views.MovableImageView meaningMode,
            android.widget.FrameLayout nonVideoLayoutFrame,
            android.widget.ImageView openOptionMenu,
            android.widget.RelativeLayout relAnim,
            android.widget.RelativeLayout relLoading,
            androidx.recyclerview.widget.RecyclerView newsVideoList,
            androidx.recyclerview.widget.RecyclerView itemList,
            android.widget.FrameLayout showTabChanger,
            android.widget.TextView showTabChangerTxt,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlWebView,
            androidx.databinding.ViewStubProxy mainStub,
            com.google.android.material.tabs.TabLayout tlSubTabSwitcher,
            androidx.appcompat.widget.Toolbar toolbar,
            SearchDashboardBinding toolbarContainer,
            android.widget.TextView tvTabCountVpTabs,
            androidx.appcompat.widget.AppCompatTextView txtDomain,
            android.widget.TextView txtDomainEx,
            android.widget.RelativeLayout videoLayoutFrame,
            com.quanetia.magtapp.ui.views.tab.TabViewPager tabPager,
            androidx.databinding.ViewStubProxy extraStub,
            androidx.databinding.ViewStubProxy secondaryStub,
            android.widget.FrameLayout webViewFrame) {
        // super must run first; it records the component, root and local field count before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Java refuses to compile unless every final field is assigned in this constructor, so a
        // new field cannot be left out here.
        this.addNewTab = addNewTab;
        this.browserBottomNavView = browserBottomNavView;
        this.clBottom = clBottom;
        this.clBottomTabOptions = clBottomTabOptions;
        this.clTabList = clTabList;
        this.drawerContainer = drawerContainer;
        this.coordinateMain = coordinateMain;
        this.flBrowserContainer = flBrowserContainer;
        this.dimContainer = dimContainer;
        this.imgLoading = imgLoading;
        this.ivAddNewTab = ivAddNewTab;
        this.ivBooksBottomIcon = ivBooksBottomIcon;
        this.ivChatBotBottomIcon = ivChatBotBottomIcon;
        this.ivCloseTabChanger = ivCloseTabChanger;
        this.ivGoBack = ivGoBack;
        this.ivGoFroward = ivGoFroward;
        this.leftImage = leftImage;
        this.meaningMode = meaningMode;
        this.nonVideoLayoutFrame = nonVideoLayoutFrame;
        this.openOptionMenu = openOptionMenu;
        this.relAnim = relAnim;
        this.relLoading = relLoading;
        this.newsVideoList = newsVideoList;
        this.itemList = itemList;
        this.showTabChanger = showTabChanger;
        this.showTabChangerTxt = showTabChangerTxt;
        this.srlWebView = srlWebView;
        this.mainStub = mainStub;
        this.tlSubTabSwitcher = tlSubTabSwitcher;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.tvTabCountVpTabs = tvTabCountVpTabs;
        this.txtDomain = txtDomain;
        this.txtDomainEx = txtDomainEx;
        this.videoLayoutFrame = videoLayoutFrame;
        this.tabPager = tabPager;
        this.extraStub = extraStub;
        this.secondaryStub = secondaryStub;
        // This is the last assignment; after it every field is set and never changes again.
        this.webViewFrame = webViewFrame;
    }
}
