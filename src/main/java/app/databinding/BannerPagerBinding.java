/*
 * Abstract binding for a banner pager: the constructor takes a banner image, a RecyclerView of
 * banners, a scrolling page indicator and two count labels, and stores only the image and one
 * label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class BannerPagerBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final TextView pageCountText;

  /**
   * Click listener slot for subclasses; nothing in this class sets it, so it stays null until a
   * subclass assigns it.
   */
  protected View.OnClickListener clickListener;

  protected BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, RecyclerView banners, ScrollingPagerIndicator scrollIndicator,
      TextView nowCountText, TextView totalCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    // pageCountText holds the view passed as nowCountText; totalCountText is not kept.
    this.pageCountText = nowCountText;
  }
}
