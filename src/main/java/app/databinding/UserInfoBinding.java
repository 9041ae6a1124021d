/*
 * Abstract binding for a user info row that keeps its name, value and subtitle labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView valueText;

  public final TextView subtitleText;

  /**
   * The circular avatar, action icon and follow view are accepted but not stored, and followButton
   * is typed as a TextView rather than a button.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView actionIcon, TextView nameText, TextView followButton,
      TextView valueText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }
}
