/*
 * Abstract binding that stores the four views of an icon-and-label row (a trailing arrow, an
 * image, a title and a container) as public final fields. It declares no bindable variables, so
 * callers set these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final AppCompatImageView arrow;

  public final ImageView image;

  public final TextView title;

  public final ConstraintLayout container;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, ImageView image, TextView title, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.image = image;
    this.title = title;
    this.container = container;
  }
}
