/*
 * Holds references for a card layout with five circular avatar views, name, subtitle, time and
 * count texts, two side layouts and a divider; each view arrives through the constructor and its
 * public final field keeps it for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarGroupBinding extends ViewDataBinding {
  /**
   * The five avatars are separate fields rather than a list, so code filling them must pick each
   * by name, and a sixth would need its own field and constructor argument.
   */
  public final CircleImageView avatarOne;

  public final CircleImageView avatarTwo;

  public final CircleImageView avatarThree;

  public final CircleImageView avatarFour;

  public final CircleImageView avatarFive;

  public final TextView nameText;

  public final LinearLayoutCompat leftLayout;

  public final LinearLayoutCompat rightLayout;

  public final MaterialCardView cardView;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView countText;

  public final View dividerView;

  /**
   * Arguments are positional, so a subclass must pass them in exactly this order; categoryName,
   * lastSubTopicName and infoText are accepted but not kept, so this type offers no field for
   * them.
   */
  protected AvatarGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, TextView lastSubTopicName, CircleImageView avatarOne,
      CircleImageView avatarTwo, CircleImageView avatarThree, CircleImageView avatarFour,
      CircleImageView avatarFive, TextView nameText, LinearLayoutCompat leftLayout,
      LinearLayoutCompat rightLayout, MaterialCardView cardView, TextView subtitleText, TextView infoText,
      TextView timeText, TextView countText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.nameText = nameText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.dividerView = dividerView;
  }
}
