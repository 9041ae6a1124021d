/*
 * Abstract binding base holding a left icon, an optional right icon and a label; the middle icon
 * passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @Nullable
  public final ImageView iconRight;

  @NonNull
  public final TextView label;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, ImageView iconMiddle, TextView label) {
    // iconRight may be null, so callers must check it before use.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.label = label;
  }
}
