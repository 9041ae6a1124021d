/*
 * Abstract binding for a titled divider item; only the divider view is kept as a field, and
 * titleText is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
  public final View divider;

  protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
