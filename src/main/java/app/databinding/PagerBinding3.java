/*
 * Base binding for a pager screen. It keeps a title, a RecyclerView for items, a video
 * RecyclerView and a scrolling page indicator as public fields. It also declares two nullable
 * flags, loading and empty, for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH;
import com.quanetia.magtapp.ui.views.WrapViewPagerMeaningScreen;

import me.relex.circleindicator.CircleIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerBinding3 extends ViewDataBinding {

  /**
   * Boxed Booleans, so each can be null as well as true or false. Nothing in this class assigns
   * them; a subclass's setter has to.
   */
  protected Boolean loading;
  protected Boolean empty;
  public final ScrollingPagerIndicator pagerIndicator;
  public final RecyclerView recyclerView;
  public final ExoPlayerRecyclerViewH videoRecyclerView;
  public final AppCompatTextView tvTitle;

  /**
   * Of the sixteen views passed in, only the four stored below are reachable through this class.
   */
  protected PagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview adView, ConstraintLayout contentLayout, MaterialCardView adCard,
      MaterialCardView contentCard, ImageView image, CircleIndicator circleIndicator,
      NestedScrollView scrollView, ProgressBar progressBar, ScrollingPagerIndicator pagerIndicator,
      RecyclerView recyclerView, ExoPlayerRecyclerViewH videoRecyclerView, ScrollingPagerIndicator videoIndicator,
      AppCompatTextView tvTitle, WrapViewPagerMeaningScreen topPager, WrapViewPagerMeaningScreen middlePager,
      WrapViewPagerMeaningScreen bottomPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.recyclerView = recyclerView;
    this.videoRecyclerView = videoRecyclerView;
    this.tvTitle = tvTitle;
  }
}
