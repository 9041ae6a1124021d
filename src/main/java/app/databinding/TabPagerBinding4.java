/*
 * Holds a tabbed screen's container, included toolbar binding, SwitchCompat, TabLayout and
 * ViewPager, stored once by the constructor after ViewDataBinding is set up. The pager is the
 * androidx.viewpager ViewPager rather than ViewPager2, so tab wiring has to use that class's API,
 * such as TabLayout.setupWithViewPager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final app.databinding.CommonToolbarBinding includedBar;

    public final androidx.appcompat.widget.SwitchCompat switchView;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.viewpager.widget.ViewPager viewPager;

    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, app.databinding.CommonToolbarBinding includedBar
        , android.widget.ProgressBar progressBar, androidx.appcompat.widget.SwitchCompat switchView
        , com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView placeholder
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includedBar = includedBar;
        this.switchView = switchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
