/*
 * Base binding for a collapsing-toolbar screen with a ViewPager. It keeps the header image, the
 * toolbar, title and subtitle texts and the pager. Accessor methods return those same references
 * under the names one screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ViewPagerToolbarBinding3 extends ViewDataBinding {

  public final ImageView headerImage;
  public final Toolbar toolbar;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final ViewPager viewPager;

  protected ViewPagerToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView headerImage, LinearLayout headerLayout,
      ImageView iconImage, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
      TextView tvLabel, TextView tvTitle, TextView tvSubtitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewPager = viewPager;
  }

  // ZalvaZaActivity names the views of activity_recent_books by their roles: the back icon (goBack),
  // the two tab texts (txtMagtapp, txtUserGenerated) and the pager (vpRecentBooks).
  public ImageView getBackIcon() { return headerImage; }

  /**
   * The accessors add no logic; each returns the stored field.
   */
  public TextView getTitleText() { return tvTitle; }

  /**
   * Returns tvSubtitle, the same view exposed by the public field.
   */
  public TextView getUgcTabText() { return tvSubtitle; }

  /**
   * Returns the stored ViewPager; callers attach their adapter to it.
   */
  public ViewPager getPager() { return viewPager; }
}
