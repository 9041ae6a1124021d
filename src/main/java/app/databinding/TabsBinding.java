/*
 * Abstract data-binding base for a screen with a toolbar, two icons, tabs over a ViewPager2 and an
 * included header whose own binding is kept in tabsHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final CategoryListBinding tabsHeader;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Every argument except tabTextView is stored in the field of the same name; tabTextView is
     * accepted but has no field.
     */
    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CategoryListBinding tabsHeader, ImageView leftIcon, ImageView rightIcon,
        TabLayout tabLayout, Toolbar toolbar, TextView tabTextView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsHeader = tabsHeader;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
