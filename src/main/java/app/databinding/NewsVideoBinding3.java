/*
 * Abstract binding base for a home-style layout that exposes its header icons, menu and video
 * recyclers, pager indicator, comment area, profile views and a ViewStubProxy as public final
 * fields. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then copies the views it keeps; the three Guidelines, extraIcon, commentHint
 * and avatarText are accepted but not kept in fields. Three nullable Boolean fields hold state
 * that subclasses set through the abstract setHasCategories, setHasShortVideos and
 * setHasNewsVideos setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewsVideoBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnExpandCollapse;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconHelp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHomeAppLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPromoBanner;

    @NonNull
    public final android.widget.RelativeLayout iconNotification;

    @NonNull
    public final android.widget.LinearLayout iconProfile;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeMenu;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShortVideos;

    /**
     * rvShimmerTemp and rvVideoList are typed as ExoPlayerRecyclerViewH rather than plain
     * RecyclerView, so callers can use that type's own methods on them without a cast.
     */
    @NonNull
    public final com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH rvShimmerTemp;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewsCategory;

    @NonNull
    public final com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH rvVideoList;

    /**
     * This class only stores the indicator; it does not attach it to any recycler, so that wiring
     * is up to callers.
     */
    @NonNull
    public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator;

    @NonNull
    public final android.widget.LinearLayout commentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnMoreVideos;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView etHomeDecoySearch;

    @NonNull
    public final android.widget.ImageView ivProfile;

    /**
     * It wraps the ViewStub of the continue reading section, which the layout always has
     * (HomeBinding makes it).
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsContinueReading;

    /**
     * This class never assigns it, so it stays null unless a subclass sets it; readers must handle
     * null as well as true and false.
     */
    protected Boolean headerVisible;

    /**
     * Same rule as headerVisible; it matches setHasShortVideos only by that setter's parameter
     * name.
     */
    protected Boolean footerVisible;

    /**
     * Same rule as headerVisible; it matches setHasNewsVideos only by that setter's parameter
     * name.
     */
    protected Boolean bannerVisible;

    /**
     * Five AppCompatImageView parameters sit next to each other (iconHelp to ivPromoBanner), as do
     * several other same-typed pairs, so a swapped argument still compiles but binds the wrong
     * view.
     */
    protected NewsVideoBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnExpandCollapse, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView etHomeDecoySearch
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guidelineCentre
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.appcompat.widget.AppCompatImageView iconHelp
        , androidx.appcompat.widget.AppCompatImageView extraIcon
        , androidx.appcompat.widget.AppCompatImageView ivHomeAppLogo
        , androidx.appcompat.widget.AppCompatImageView iconSearch
        , androidx.appcompat.widget.AppCompatImageView ivPromoBanner
        , android.widget.RelativeLayout iconNotification, android.widget.LinearLayout iconProfile
        , androidx.recyclerview.widget.RecyclerView rvHomeMenu
        , androidx.recyclerview.widget.RecyclerView rvShortVideos
        , com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH rvShimmerTemp
        , androidx.recyclerview.widget.RecyclerView rvNewsCategory
        , com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH rvVideoList
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator
        , androidx.appcompat.widget.AppCompatTextView commentHint
        , android.widget.LinearLayout commentLayout
        , androidx.appcompat.widget.AppCompatTextView btnMoreVideos
        , android.widget.TextView avatarText, android.widget.ImageView ivProfile
        , androidx.databinding.ViewStubProxy vsContinueReading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExpandCollapse = btnExpandCollapse;
        this.contentLayout = contentLayout;
        // etHomeDecoySearch comes third in the argument list, not in field order, so callers must follow
        // this signature.
        this.etHomeDecoySearch = etHomeDecoySearch;
        this.iconHelp = iconHelp;
        this.ivHomeAppLogo = ivHomeAppLogo;
        this.iconSearch = iconSearch;
        this.ivPromoBanner = ivPromoBanner;
        this.iconNotification = iconNotification;
        this.iconProfile = iconProfile;
        this.rvHomeMenu = rvHomeMenu;
        this.rvShortVideos = rvShortVideos;
        this.rvShimmerTemp = rvShimmerTemp;
        this.rvNewsCategory = rvNewsCategory;
        this.rvVideoList = rvVideoList;
        this.pagerIndicator = pagerIndicator;
        this.commentLayout = commentLayout;
        this.btnMoreVideos = btnMoreVideos;
        this.ivProfile = ivProfile;
        this.vsContinueReading = vsContinueReading;
    }

    public abstract void setHasCategories(@Nullable Boolean headerVisible);

    public abstract void setHasShortVideos(@Nullable Boolean footerVisible);

    public abstract void setHasNewsVideos(@Nullable Boolean bannerVisible);

}
