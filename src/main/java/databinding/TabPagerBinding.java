/*
 * Abstract data binding base that holds the tab strip and its pager. A concrete binding supplies
 * both views, and the fields are assigned once in the constructor and never change, so the screen
 * can read and pair them directly.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the language selection screen (fragment_select_language): the Indian / International
 * tabs and the ViewPager that holds one language list per tab.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
