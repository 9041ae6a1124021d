/*
 * Abstract binding base for a screen with a toolbar, a logo and profile icon, a TabLayout and a
 * ViewPager2. It exposes those five views as fields and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {
    public final ImageView logo;

    public final ImageView profileIcon;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final ViewPager2 pager;

    /**
     * titleText is the only parameter not kept as a field.
     */
    protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logo, ImageView profileIcon, TabLayout tabs, Toolbar toolbar,
            TextView titleText, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.profileIcon = profileIcon;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
