/*
 * Holds the views of a home screen: an included toolbar strip binding, a logo and menu icon, a
 * NestedScrollableHost, a container, tabs, title texts, three ViewPager2 pagers and three
 * ViewStubProxy placeholders. The constructor only stores what it is given, after ViewDataBinding
 * is set up. The ViewStubProxy fields are declared after the constructor, but as final instance
 * fields they are still assigned exactly once there, so their place in the file does not matter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.util.viewpager2.NestedScrollableHost;

public abstract class HomeBinding8 extends ViewDataBinding {

    /**
     * A binding of an included layout, not a view; the strip's own views are reached through it.
     */
    public final ImageStripBinding toolbarInclude;
    public final ImageView logo;

    public final AppCompatImageView menuIcon;

    public final NestedScrollableHost scrollHost;

    public final RelativeLayout container;

    public final TabLayout tabs;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;
    /**
     * These three pagers exist as soon as the layout is bound, unlike the stub-backed pagerOne to
     * pagerThree below.
     */
    public final ViewPager2 topPager;
    public final ViewPager2 midPager;
    public final ViewPager2 bottomPager;

    protected HomeBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.ImageStripBinding toolbarInclude, android.widget.ImageView logo
        , androidx.appcompat.widget.AppCompatImageView menuIcon
        , com.quanetia.magtapp.util.viewpager2.NestedScrollableHost scrollHost, android.widget.RelativeLayout container
        , com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.TextView subtitleText, androidx.viewpager2.widget.ViewPager2 topPager
        , androidx.viewpager2.widget.ViewPager2 midPager, androidx.viewpager2.widget.ViewPager2 bottomPager
        , androidx.databinding.ViewStubProxy pagerThree, androidx.databinding.ViewStubProxy pagerOne
        , androidx.databinding.ViewStubProxy pagerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.logo = logo;
        this.menuIcon = menuIcon;
        this.scrollHost = scrollHost;
        this.container = container;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topPager = topPager;
        this.midPager = midPager;
        this.bottomPager = bottomPager;
        this.pagerThree = pagerThree;
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
    }

    /**
     * Each proxy wraps a ViewStub, so the layout it stands for exists only after the stub is
     * inflated. Check isInflated before using its binding or view.
     */
    public final androidx.databinding.ViewStubProxy pagerThree;
    public final androidx.databinding.ViewStubProxy pagerOne;
    public final androidx.databinding.ViewStubProxy pagerTwo;
}
