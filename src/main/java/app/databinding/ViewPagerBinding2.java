/*
 * Abstract binding base exposing a back image and a ViewPager. The viewPagerNew argument is stored
 * as vpPager, so callers use that name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
  public final ImageView goBack;

  public final ViewPager vpPager;

  protected ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, Toolbar toolbar, ViewPager viewPagerNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.vpPager = viewPagerNew;
  }
}
