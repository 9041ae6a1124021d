/*
 * Base binding for a news feed item layout. Its public fields expose title and subtitle texts, a
 * thumbnail, a button, a card, three pagers with indicators, a video list, a counter and a
 * progress bar. It also holds the item's variables: the News entity, title, subtitle and the
 * bookmarked, showAds and isPlaying flags. A subclass locates the views, passes them to the
 * protected constructor in parameter order and implements the abstract setters for bookmarked and
 * showAds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.entity.News;
import com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH;
import com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen;

import me.relex.circleindicator.CircleIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class NewsFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollingPagerIndicator imageIndicator;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ExoPlayerRecyclerViewH videoList;

  @NonNull
  public final ScrollingPagerIndicator videoIndicator;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final View divider;

  @NonNull
  public final WrapViewPagerMeaningScreen firstPager;

  @NonNull
  public final WrapViewPagerMeaningScreen secondPager;

  @NonNull
  public final WrapViewPagerMeaningScreen thirdPager;

  /**
   * Variables are protected so subclass setters and bind passes read and write them directly; all
   * are object types, so each is null until set.
   */
  protected News mNews;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * Boolean rather than boolean allows null as an unset state; code that unboxes these without a
   * null check throws NullPointerException.
   */
  protected Boolean mBookmarked;

  protected Boolean mShowAds;

  protected Boolean mIsPlaying;

  /**
   * Arguments are taken by position, so a subclass must keep this order; the three
   * WrapViewPagerMeaningScreen pagers share a type and could be swapped without a compile error.
   */
  protected NewsFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView thumbnail, LinearLayoutCompat row1,
      AppCompatButton button, ConstraintLayout card, ConstraintLayout card2,
      MaterialCardView cardView, MaterialCardView cardView2, ImageView imgCancel,
      CircleIndicator pageIndicator, ImageView playIcon, NestedScrollView scrollView,
      ProgressBar progressBar, LinearLayoutCompat row4, ScrollingPagerIndicator imageIndicator,
      RecyclerView recyclerList, ExoPlayerRecyclerViewH videoList,
      ScrollingPagerIndicator videoIndicator, AppCompatTextView counterText, View divider,
      WrapViewPagerMeaningScreen firstPager, WrapViewPagerMeaningScreen secondPager,
      WrapViewPagerMeaningScreen thirdPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.button = button;
    this.cardView = cardView2;
    this.imgCancel = imgCancel;
    this.pageIndicator = pageIndicator;
    this.playIcon = playIcon;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.imageIndicator = imageIndicator;
    this.recyclerList = recyclerList;
    this.videoList = videoList;
    this.videoIndicator = videoIndicator;
    this.counterText = counterText;
    this.divider = divider;
    this.firstPager = firstPager;
    this.secondPager = secondPager;
    this.thirdPager = thirdPager;
  }

  /**
   * Marked Nullable, so implementations must treat null as a legal value rather than as true or
   * false.
   */
  public abstract void setBookmarked(@Nullable Boolean bookmarked);

  public abstract void setShowAds(@Nullable Boolean showAds);
}
