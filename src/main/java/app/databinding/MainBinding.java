/*
 * Holds the main screen's views: a toolbar with a title and menu, back and bell icons, a TabLayout
 * paired with a ViewPager2 pager, a content area, and the nested binding of an included category
 * list layout. The profile and message icons and the drawer ConstraintLayout passed to the
 * constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * This is a nested binding, so the included layout's views are reached as appBar's own fields,
     * not directly on this class.
     */
    public final CategoryListBinding appBar;

    public final ImageView menuIcon;

    public final AppCompatImageView backButton;

    public final RelativeLayout content;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final TextView title;

    public final ImageView bellIcon;

    public final ViewPager2 pager;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, CategoryListBinding appBar,
                          ImageView menuIcon, AppCompatImageView profileIcon, AppCompatImageView backButton,
                          ImageView messageIcon, RelativeLayout content, ConstraintLayout drawerLayout,
                          TabLayout tabs, Toolbar toolbar, TextView title, ImageView bellIcon, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.menuIcon = menuIcon;
        this.backButton = backButton;
        this.content = content;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.title = title;
        this.bellIcon = bellIcon;
        this.pager = pager;
    }

}
