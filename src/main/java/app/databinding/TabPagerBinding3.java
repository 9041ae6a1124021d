/*
 * Abstract base binding that keeps the tab strip and the view pager as public final fields. The
 * two text views passed in first are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView quizCountText
        , android.widget.TextView quizLabel
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
