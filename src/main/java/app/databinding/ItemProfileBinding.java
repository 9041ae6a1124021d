/*
 * Abstract binding for a profile row that stores all five views it receives as public final
 * fields, in the same order as its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProfileBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final CircleImageView avatarImage;

  public final TextView nameText;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  /**
   * nameText and subtitleText are both TextView, so passing them swapped still compiles and leaves
   * each field pointing at the other view.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CircleImageView avatarImage, TextView nameText, TextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
