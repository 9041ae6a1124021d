/*
 * Keeps references to the views of a carousel layout, a card, a RecyclerView paired with a
 * scrolling page indicator and two text views, as public final fields, and leaves a click listener
 * field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class AdCarouselBinding extends ViewDataBinding {
  public final MaterialCardView flAd;

  public final RecyclerView bannerList;

  public final ScrollingPagerIndicator pageIndicator;

  public final TextView titleText;

  public final TextView subtitleText;

  protected View.OnClickListener clickListener;

  protected AdCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview ggAdView, MaterialCardView bannerCard, RecyclerView bannerList,
      ScrollingPagerIndicator pageIndicator, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The card arrives as bannerCard but is exposed as flAd, the only name this type offers for
    // it.
    this.flAd = bannerCard;
    this.bannerList = bannerList;
    this.pageIndicator = pageIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
