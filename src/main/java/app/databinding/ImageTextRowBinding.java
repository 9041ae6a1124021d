/*
 * Abstract binding for a row with an icon button, an image and a text label inside a constraint
 * layout; all four constructor arguments are stored, and no variables or setters are declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final AppCompatImageView iconButton;

  public final ImageView imageView;

  public final TextView labelView;

  public final ConstraintLayout rootLayout;

  /**
   * Arguments are matched by position; since an AppCompatImageView is also an ImageView, swapping
   * the first two would still compile.
   */
  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconButton, ImageView imageView, TextView labelView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
    this.imageView = imageView;
    this.labelView = labelView;
    this.rootLayout = rootLayout;
  }
}
