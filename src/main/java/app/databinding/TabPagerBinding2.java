/*
 * Abstract binding base exposing the back image, tab layout, toolbar and ViewPager of a tabbed
 * screen. The constructor calls ViewDataBinding first and then stores those four views, which a
 * subclass passes by position after the AppBarLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final ImageView goBack;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, ImageView goBack, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
