/*
 * Abstract binding for an item in a RelativeLayout that keeps only that root layout as a field;
 * the two images and the title passed in are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRelativeBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  protected ItemRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView badgeImage, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
