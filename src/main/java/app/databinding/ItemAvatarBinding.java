package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Base binding for an avatar item; the pager indicator argument is accepted but not stored.
 */
public abstract class ItemAvatarBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView badgeImage;

  public final RecyclerView pagerRecycler;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView messageText;

  /**
   * pagerIndicator sits between badgeImage and pagerRecycler in the argument order even though it
   * is discarded.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView badgeImage, ScrollingPagerIndicator pagerIndicator,
      RecyclerView pagerRecycler, TextView nameText, TextView timeText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.pagerRecycler = pagerRecycler;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
  }
}
