/*
 * Declares the abstract binding for a home screen with an app bar, bottom navigation, an
 * auto-scrolling banner pager with its indicator, course and category lists with pager indicators,
 * and greeting and name text. The protected constructor sets up ViewDataBinding and then stores
 * the views in public final fields. A concrete subclass supplies those views and implements
 * setIsLoading, the only variable setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomeBinding6 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView bannerImage2;

  @NonNull
  public final MaterialCardView promoCard;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ScrollingPagerIndicator courseIndicator;

  @NonNull
  public final RecyclerView featuredList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ScrollingPagerIndicator courseListIndicator;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView greetingView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AutoScrollViewPager bannerPager;

  /**
   * Protected so a subclass can keep the value passed to setIsLoading. Being a boxed Boolean, it
   * can hold null as well as true or false.
   */
  protected Boolean isLoading;

  protected HomeBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomNavigationView bottomNavigation, ImageView bookmarkPlaceHolder,
      CircleIndicator bannerIndicator, ImageView headerImage, ImageView bannerImage2,
      MaterialCardView promoCard, AppCompatImageView logoImage, ScrollingPagerIndicator productPreviewIndicator,
      RecyclerView categoryRecycler, RecyclerView featuredList,
      ScrollingPagerIndicator productIndicator, RecyclerView productRecycler, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView titleText, TextView greetingText, TextView nameText,
      TextView storeCitySelectionText, AutoScrollViewPager viewPager) {
    // The base constructor must run first, as Java requires, so the binding exists before any view
    // field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNav = bottomNavigation;
    this.bannerIndicator = bannerIndicator;
    this.headerImage = headerImage;
    this.bannerImage2 = bannerImage2;
    this.promoCard = promoCard;
    this.logoImage = logoImage;
    this.courseIndicator = productPreviewIndicator;
    this.featuredList = categoryRecycler;
    this.categoryList = featuredList;
    this.courseListIndicator = productIndicator;
    this.courseList = productRecycler;
    this.greetingView = greetingText;
    this.nameView = nameText;
    this.bannerPager = viewPager;
  }

  /**
   * Takes a boxed value, so callers may pass null; what null means on screen is left to the
   * subclass.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);
}
