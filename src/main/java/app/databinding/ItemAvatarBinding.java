/*
 * Data binding for a list item that shows a round poster, a more-options icon, a nested list of
 * videos and three text lines; the constructor stores six of its seven views as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  public final CircleImageView ivHashtagPoster;

  public final ImageView ivMoreCategory;

  /**
   * Holds only the RecyclerView reference; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView rvVideos;

  public final TextView tvHashDesc;

  public final TextView tvHashtagName;

  public final TextView tvViewsCount;

  /**
   * pagerIndicator sits between ivMoreCategory and rvVideos in the argument order even though it
   * is discarded.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHashtagPoster, ImageView ivMoreCategory, ScrollingPagerIndicator pagerIndicator,
      RecyclerView rvVideos, TextView tvHashDesc, TextView tvHashtagName, TextView tvViewsCount) {
    // tvHashDesc, tvHashtagName and tvViewsCount are all TextView, so passing them in another
    // order would still compile and leave the fields pointing at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHashtagPoster = ivHashtagPoster;
    this.ivMoreCategory = ivMoreCategory;
    this.rvVideos = rvVideos;
    this.tvHashDesc = tvHashDesc;
    this.tvHashtagName = tvHashtagName;
    this.tvViewsCount = tvViewsCount;
  }
}
