/*
 * Binding for a title row that keeps a container, an icon and three texts as fields, with
 * protected position and label fields and abstract setters for them; extraLayout is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final TextView detailText;

  public final TextView actionText;

  /**
   * Boxed Integer, so it can be null as well as a number, and it is null before anything sets it.
   */
  protected Integer position;

  protected String label;

  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView iconImage, LinearLayout extraLayout,
      TextView titleText, TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  public abstract void setPosition(Integer position);

  public abstract void setLabel(String label);
}
