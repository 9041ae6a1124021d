/*
 * Abstract binding for an icon-and-title row inside a ConstraintLayout, keeping the leading icon,
 * the title and the content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  /**
   * The trailing AppCompatImageView is accepted but not stored, so this class has no field for it.
   */
  protected IconTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, AppCompatImageView trailingIcon, TextView titleText,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}
