/*
 * Holds the views of a collapsing banner header as public final fields that screens read once the
 * concrete subclass is built: an auto-scrolling pager, a circle page indicator, images, text and a
 * list. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores a subset of the views it receives. itemList and rvRecentGames end
 * up holding the same RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BannerHeaderBinding2 extends ViewDataBinding {
  public final ImageView backgroundImage;

  /**
   * The header's included layout comes as its own binding, so its views are reached through
   * headerInclude rather than directly.
   */
  public final RecyclerListBinding3 headerInclude;

  public final CircleIndicator pageIndicator;

  public final ImageView logoImage;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final AutoScrollViewPager bannerPager;

  /**
   * The games home's names for three of the views above: the word-game banner (serviceView), the
   * recent-games heading (tvSubtitle) and the recent-games list (itemList).
   */
  public final ImageView bannerImage;

  public final TextView tvCategoryName;

  public final RecyclerView rvRecentGames;

  protected BannerHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backgroundImage, RecyclerListBinding3 headerInclude,
      CircleIndicator pageIndicator, ImageView logoImage, MaterialCardView cardDocs,
      MaterialCardView cardVideos, RecyclerView itemList, ImageView serviceView, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView tvSubtitle, TextView title,
      AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.headerInclude = headerInclude;
    this.pageIndicator = pageIndicator;
    this.logoImage = logoImage;
    this.itemList = itemList;
    this.titleText = title;
    this.bannerPager = viewPager;
    // serviceView and tvSubtitle get their own games-home fields. rvRecentGames is filled from the
    // same itemList argument, so changes made through either field show on one RecyclerView.
    this.bannerImage = serviceView;
    this.tvCategoryName = tvSubtitle;
    this.rvRecentGames = itemList;
  }
}
