/*
 * Data binding for an action row with a title, a description, two icons and a button; the
 * constructor keeps every view it receives as a public final field, and three getters return some
 * of them again under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView descriptionText;

  public final Button actionButton;

  /**
   * Argument order differs from field order: descriptionText comes first and titleText fourth, so
   * a subclass must pass the views in this parameter order, not the field order.
   */
  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView iconLeft, ImageView iconRight, TextView titleText,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
  }

  // The ad page (QuaneRoFragment) names the views by their layout ids.
  public ImageView getAdsImage() { return iconRight; }

  public ImageView getAdsIcon() { return iconLeft; }

  public TextView getBodyText() { return descriptionText; }
}
