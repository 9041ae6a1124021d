/*
 * Abstract binding for a collapsing header with tabs and a ViewPager: it keeps the icon, tab
 * layout, title and pager, and drops the app bar, collapse view and collapsing toolbar passed to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TabLayout tabLayout;

  public final TextView titleView;

  public final ViewPager viewPager;

  /**
   * Only four of the seven view arguments become fields; the dropped ones are reachable only by
   * searching the root view.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView iconView, ConstraintLayout collapseView,
      TabLayout tabLayout, CollapsingToolbarLayout collapsingToolbarLayout, TextView titleView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
