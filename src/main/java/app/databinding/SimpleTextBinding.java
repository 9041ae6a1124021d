/*
 * Abstract base for a layout that shows one TextView and stores primary and secondary text strings
 * for subclasses to bind into it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  public final TextView textView;

  protected String mPrimaryText;

  protected String mSecondaryText;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
