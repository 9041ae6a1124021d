/*
 * Data binding for a layout holding one AppCompatImageView, exposed as the final field icon and
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  protected IconImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
