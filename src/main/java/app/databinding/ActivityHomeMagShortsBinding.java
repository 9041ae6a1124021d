/*
 * Abstract data-binding base for the shorts home screen. It holds the bound views as public final
 * fields, all assigned once in the constructor. A concrete subclass finds the views and passes
 * them in, so no field can be reassigned. The order of the constructor's parameters must match the
 * subclass's call exactly.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_home_mag_shorts; HomeBinding9 is its concrete class. Parameters follow
 * HomeBinding9's positional order: the included bottom_sheet_shorts_video (peltaTorSheet), the
 * views with ids, then the three view stubs vsLocationGroup (locationGroupStub), vsLoginGroup
 * (pagerOne) and vsVideoUpload (pagerTwo).
 */
public abstract class ActivityHomeMagShortsBinding extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout, not a view; its own fields reach the
     * sheet's views.
     */
    public final ImageStripBinding peltaTorSheet;
    public final android.widget.ImageView ivEarning;
    public final androidx.appcompat.widget.AppCompatImageView ivPromoIcon;
    public final com.quanetia.magtapp.util.viewpager2.NestedScrollableHost nshFollowing;
    public final android.widget.RelativeLayout relProgress;
    public final com.google.android.material.tabs.TabLayout tlHome;
    public final androidx.appcompat.widget.AppCompatTextView tvPromoIcon;
    public final android.widget.TextView tvVideoNotfound;
    /**
     * The three ViewPager2 parameters share a type, so only their order keeps them apart, and a
     * swap in the subclass's call would still compile.
     */
    public final androidx.viewpager2.widget.ViewPager2 vpFolowingPeopleSlider;
    public final androidx.viewpager2.widget.ViewPager2 vpTab;
    public final androidx.viewpager2.widget.ViewPager2 vpVideoPlay;
    /**
     * The ViewStubProxy fields wrap stubs that are not inflated yet. The real view exists only
     * after a stub inflates; until then, code reaches the stub through the proxy.
     */
    public final androidx.databinding.ViewStubProxy locationGroupStub;
    public final androidx.databinding.ViewStubProxy pagerOne;
    public final androidx.databinding.ViewStubProxy pagerTwo;

    protected ActivityHomeMagShortsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageStripBinding peltaTorSheet,
            android.widget.ImageView ivEarning,
            androidx.appcompat.widget.AppCompatImageView ivPromoIcon,
            com.quanetia.magtapp.util.viewpager2.NestedScrollableHost nshFollowing,
            android.widget.RelativeLayout relProgress,
            com.google.android.material.tabs.TabLayout tlHome,
            androidx.appcompat.widget.AppCompatTextView tvPromoIcon,
            android.widget.TextView tvVideoNotfound,
            androidx.viewpager2.widget.ViewPager2 vpFolowingPeopleSlider,
            androidx.viewpager2.widget.ViewPager2 vpTab,
            androidx.viewpager2.widget.ViewPager2 vpVideoPlay,
            androidx.databinding.ViewStubProxy locationGroupStub,
            androidx.databinding.ViewStubProxy pagerOne,
            androidx.databinding.ViewStubProxy pagerTwo) {
        // super runs first, as Java requires, so the base binding is set up before any field of
        // this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.peltaTorSheet = peltaTorSheet;
        this.ivEarning = ivEarning;
        this.ivPromoIcon = ivPromoIcon;
        this.nshFollowing = nshFollowing;
        this.relProgress = relProgress;
        this.tlHome = tlHome;
        this.tvPromoIcon = tvPromoIcon;
        this.tvVideoNotfound = tvVideoNotfound;
        this.vpFolowingPeopleSlider = vpFolowingPeopleSlider;
        this.vpTab = vpTab;
        this.vpVideoPlay = vpVideoPlay;
        this.locationGroupStub = locationGroupStub;
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
    }
}
