/*
 * Abstract binding for a scrolling courses screen: an app bar with a search input and a cover
 * image, two auto-scrolling pagers with circle indicators, three lists, two cards, text views, and
 * two included layouts exposed as nested bindings. One bindable variable, loading, is declared
 * here and implemented by a concrete subclass through setLoading. Every view field is final and
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CoursesScreenBinding extends ViewDataBinding {
  /**
   * A nullable Boolean, so null can be set; it stays null until setLoading runs.
   */
  protected Boolean loading;

  /**
   * A nested binding for an included layout; its own views are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final ImageStripBinding contentHeader;

  @NonNull
  public final VideoListBinding emptyState;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final CircleIndicator primaryIndicator;

  @NonNull
  public final CircleIndicator secondaryIndicator;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final RecyclerView listThird;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  /**
   * bannerPager and sliderPager are separate AutoScrollViewPager instances; the two
   * CircleIndicator fields sit alongside them, and this class fixes no pairing between them.
   */
  @NonNull
  public final AutoScrollViewPager bannerPager;

  @NonNull
  public final AutoScrollViewPager sliderPager;

  protected CoursesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageStripBinding contentHeader, VideoListBinding emptyState,
      EditText searchInput, CircleIndicator primaryIndicator, CircleIndicator secondaryIndicator,
      ImageView coverImage, ImageView iconImage, MaterialCardView cardFirst,
      MaterialCardView cardSecond, RecyclerView listFirst, RecyclerView listSecond,
      RecyclerView listThird, RecyclerView recycler, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView titleView, TextView subtitleView,
      TextView footerView, TextView titleText, AutoScrollViewPager bannerPager,
      AutoScrollViewPager sliderPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.emptyState = emptyState;
    this.searchInput = searchInput;
    this.primaryIndicator = primaryIndicator;
    this.secondaryIndicator = secondaryIndicator;
    this.coverImage = coverImage;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.bannerPager = bannerPager;
    this.sliderPager = sliderPager;
  }

  /**
   * Implemented by the concrete binding; declaring it here lets callers set loading through this
   * base type.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}
