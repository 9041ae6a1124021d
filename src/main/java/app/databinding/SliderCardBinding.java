/*
 * Abstract binding base for a section card with a RecyclerView slider, a pager indicator and title
 * texts. It holds a click listener that subclasses set through the abstract setter. The getters
 * give other code the listener, the title and the card under different names, and the ad view
 * argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class SliderCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected View.OnClickListener mClickListener;

  protected SliderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview adView, MaterialCardView cardView, RecyclerView recyclerView,
      ScrollingPagerIndicator pagerIndicator, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.pagerIndicator = pagerIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  // dalrevo.adapter.CategoryAdapter names the row's title sectionTitle and its ad card flAd, and sets
  // the listener as a Kotlin property.
  public View.OnClickListener getClickListener() { return mClickListener; }

  public TextView getSectionTitle() { return titleText; }

  /**
   * getFlAd returns the MaterialCardView, not the GGAdview, which the constructor drops.
   */
  public MaterialCardView getFlAd() { return cardView; }
}
