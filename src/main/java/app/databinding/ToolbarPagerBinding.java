/*
 * Holds a collapsing-toolbar screen's app bar, two included sub-layouts, logo, title and grid list
 * as public final fields. The included layouts come as their own bindings, CategoryListBinding and
 * RecyclerListBinding6, so their views are reached through leftInclude and rightInclude.
 * mShowProgress gives the concrete subclass a place for a progress flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ToolbarPagerBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CategoryListBinding leftInclude;

  public final RecyclerListBinding6 rightInclude;

  public final ImageView logo;

  public final RecyclerView list;

  public final TextView title;

  protected Boolean mShowProgress;

  protected ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CategoryListBinding leftInclude, RecyclerListBinding6 rightInclude,
      ImageView addIcon, AppCompatImageView back, AppCompatImageView backTop, CircleIndicator indicator,
      ImageView actionIcon, ImageView logo, RelativeLayout loadingLayout, ConstraintLayout root,
      MaterialCardView cardProgress, MaterialCardView cardView, RecyclerView gridView,
      Toolbar toolbar, CollapsingToolbarLayout collapsingLayout, TextView title,
      TextView titleTopBar, ImageView edit, AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.leftInclude = leftInclude;
    this.rightInclude = rightInclude;
    this.logo = logo;
    // The gridView argument is exposed as list, and the title field takes the title argument
    // rather than titleTopBar, so swapping those two TextView arguments changes which view callers
    // edit.
    this.list = gridView;
    this.title = title;
  }
}
