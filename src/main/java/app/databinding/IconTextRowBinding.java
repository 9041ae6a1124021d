/*
 * Abstract binding for a row with an icon and text; the constructor passes only the component,
 * root and field count to the superclass and stores neither view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
  protected IconTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
